/*
 * Typed handle for activity_webview without view fields; code that needs a child must find it from
 * getRoot().
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/activity_webview (written in the form the data binding compiler generates). */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    protected ActivityWebviewBinding(Object c, View root, int localFieldCount) {
        super(c, root, localFieldCount);
    }
    /**
     * Delegates to inflateInternal with a null component, so no DataBindingComponent is used.
     */
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, null); }
    /**
     * No parent is given, so a parent's layout params are not applied to the root.
     */
    public static ActivityWebviewBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ActivityWebviewBinding bind(View view) { return (ActivityWebviewBinding) bind(null, view, R.layout.activity_webview); }
}
