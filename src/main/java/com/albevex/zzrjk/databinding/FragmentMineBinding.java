/*
 * Gives binding access to the fragment_mine layout without any view fields, because no view in it
 * is mapped. inflate and bind still return an instance of a concrete subclass, so callers can
 * reach the tree through getRoot.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/fragment_mine (written in the form the data binding compiler generates). */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Only the root is held, through the base class.
     */
    protected FragmentMineBinding(Object c, View root, int localFieldCount) {
        super(c, root, localFieldCount);
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, null); }
    public static FragmentMineBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static FragmentMineBinding bind(View view) { return (FragmentMineBinding) bind(null, view, R.layout.fragment_mine); }
}
