/*
 * Typed handle for the activity_contact layout; it exposes no child views, only inflation and
 * binding entry points that route through ViewDataBinding.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/activity_contact (written in the form the data binding compiler generates). */
public abstract class ActivityContactBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable fields the base class tracks, and it is passed
     * straight through.
     */
    protected ActivityContactBinding(Object c, View root, int localFieldCount) {
        super(c, root, localFieldCount);
    }
    public static ActivityContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, null); }
    /**
     * With a null parent and attachToRoot false, the caller must attach getRoot() itself.
     */
    public static ActivityContactBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ActivityContactBinding bind(View view) { return (ActivityContactBinding) bind(null, view, R.layout.activity_contact); }
}
