/*
 * Typed holder for the activity_main layout that keeps the FrameLayout flContent and the
 * LinearLayout llFunction, obtained through one of three static factories.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/activity_main (written in the form the data binding compiler generates). */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor; it is null if the inflated layout had no view with
     * the mapped id.
     */
    public final android.widget.FrameLayout flContent;
    public final android.widget.LinearLayout llFunction;
    protected ActivityMainBinding(Object c, View root, int localFieldCount, android.widget.FrameLayout flContent, android.widget.LinearLayout llFunction) {
        super(c, root, localFieldCount);
        this.flContent = flContent;
        this.llFunction = llFunction;
    }
    /**
     * inflateInternal inflates R.layout.activity_main and returns the binding the library builds
     * for it, so callers never construct ActivityMainBindingImpl directly.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, null); }
    public static ActivityMainBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ActivityMainBinding bind(View view) { return (ActivityMainBinding) bind(null, view, R.layout.activity_main); }
}
