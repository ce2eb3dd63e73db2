/*
 * Abstract binding for the about-us layout, with no view fields. Both inflate overloads and bind
 * pass R.layout.activity_about_us to ViewDataBinding and return the binding it builds for that
 * layout. The one-argument inflate uses no parent and does not attach.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/activity_about_us (written in the form the data binding compiler generates). */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    /**
     * The subclass passes 0 for localFieldCount.
     */
    protected ActivityAboutUsBinding(Object c, View root, int localFieldCount) {
        super(c, root, localFieldCount);
    }
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, null); }
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ActivityAboutUsBinding bind(View view) { return (ActivityAboutUsBinding) bind(null, view, R.layout.activity_about_us); }
}
