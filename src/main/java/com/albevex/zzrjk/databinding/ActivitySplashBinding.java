/*
 * Typed handle for activity_splash with no view fields; it offers only inflate and bind factories.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/activity_splash (written in the form the data binding compiler generates). */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    protected ActivitySplashBinding(Object c, View root, int localFieldCount) {
        super(c, root, localFieldCount);
    }
    /**
     * Goes through ViewDataBinding.inflateInternal, which returns a binding typed for
     * R.layout.activity_splash.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, null); }
    public static ActivitySplashBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * Pass a view already inflated from activity_splash; the result is cast to this type.
     */
    public static ActivitySplashBinding bind(View view) { return (ActivitySplashBinding) bind(null, view, R.layout.activity_splash); }
}
