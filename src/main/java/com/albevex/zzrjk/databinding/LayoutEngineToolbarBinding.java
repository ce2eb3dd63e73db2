/*
 * Binding for the engine toolbar layout; it declares no view fields, so only the root is held,
 * through the base class. Use inflate for a new toolbar view or bind to wrap a view already
 * inflated from layout_engine_toolbar.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/layout_engine_toolbar (written in the form the data binding compiler generates). */
public abstract class LayoutEngineToolbarBinding extends ViewDataBinding {
    protected LayoutEngineToolbarBinding(Object c, View root, int localFieldCount) {
        super(c, root, localFieldCount);
    }
    public static LayoutEngineToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.layout_engine_toolbar, root, attachToRoot, null); }
    public static LayoutEngineToolbarBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static LayoutEngineToolbarBinding bind(View view) { return (LayoutEngineToolbarBinding) bind(null, view, R.layout.layout_engine_toolbar); }
}
