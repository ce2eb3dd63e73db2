/*
 * Concrete binding for activity_splash_ad. With sViewsWithIds empty, mapBindings returns a
 * one-slot array holding only the root, which the constructor casts to RelativeLayout and passes
 * as rlLayout.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class ActivitySplashAdBindingImpl extends ActivitySplashAdBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }
    public ActivitySplashAdBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 1, null, sViewsWithIds)); }
    private ActivitySplashAdBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // b[0] serves both as rlLayout and as the view whose tag is then cleared; a root that is
        // not a RelativeLayout fails this cast.
        super(c, root, 0, (android.widget.RelativeLayout) b[0]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
