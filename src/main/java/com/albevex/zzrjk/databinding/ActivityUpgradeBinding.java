/*
 * Typed handle for activity_upgrade that exposes no child views, only factories built on
 * ViewDataBinding.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/activity_upgrade (written in the form the data binding compiler generates). */
public abstract class ActivityUpgradeBinding extends ViewDataBinding {
    protected ActivityUpgradeBinding(Object c, View root, int localFieldCount) {
        super(c, root, localFieldCount);
    }
    /**
     * root may be null when attachToRoot is false, as in the one-argument overload below.
     */
    public static ActivityUpgradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.activity_upgrade, root, attachToRoot, null); }
    public static ActivityUpgradeBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * Casts the library's result, so the view must come from activity_upgrade.
     */
    public static ActivityUpgradeBinding bind(View view) { return (ActivityUpgradeBinding) bind(null, view, R.layout.activity_upgrade); }
}
