/*
 * Gives binding access to the fragment_ratio layout with no view fields, since none of its views
 * is mapped. Callers reach the tree only through the root view of the instance that inflate or
 * bind returns.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/fragment_ratio (written in the form the data binding compiler generates). */
public abstract class FragmentRatioBinding extends ViewDataBinding {
    /**
     * Passes through to the base, which holds the root.
     */
    protected FragmentRatioBinding(Object c, View root, int localFieldCount) {
        super(c, root, localFieldCount);
    }
    public static FragmentRatioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.fragment_ratio, root, attachToRoot, null); }
    public static FragmentRatioBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static FragmentRatioBinding bind(View view) { return (FragmentRatioBinding) bind(null, view, R.layout.fragment_ratio); }
}
