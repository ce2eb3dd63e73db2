/*
 * Concrete binding for activity_main. mapBindings walks the root's tree and stores the root at
 * index 0 and each view whose id appears in sViewsWithIds at its mapped index. The private
 * constructor casts those slots into the typed fields.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Example: the view with id fl_content lands in b[1] and becomes flContent through the
        // FrameLayout cast.
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.ll_function, 2);
    }
    /**
     * The 3 is the array length: slot 0 plus the two mapped ids.
     */
    public ActivityMainBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 3, null, sViewsWithIds)); }
    private ActivityMainBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.widget.FrameLayout) b[1], (android.widget.LinearLayout) b[2]);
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
