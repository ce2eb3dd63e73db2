/*
 * Typed holder for activity_splash_ad. Its single field, rlLayout, is the RelativeLayout at the
 * root of the layout, because the Impl passes b[0] for it.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/activity_splash_ad (written in the form the data binding compiler generates). */
public abstract class ActivitySplashAdBinding extends ViewDataBinding {
    /**
     * This is the same view as getRoot(), but typed as RelativeLayout so no cast is needed.
     */
    public final android.widget.RelativeLayout rlLayout;
    /**
     * localFieldCount is forwarded unchanged; the Impl passes 0.
     */
    protected ActivitySplashAdBinding(Object c, View root, int localFieldCount, android.widget.RelativeLayout rlLayout) {
        super(c, root, localFieldCount);
        this.rlLayout = rlLayout;
    }
    public static ActivitySplashAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.activity_splash_ad, root, attachToRoot, null); }
    public static ActivitySplashAdBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ActivitySplashAdBinding bind(View view) { return (ActivitySplashAdBinding) bind(null, view, R.layout.activity_splash_ad); }
}
