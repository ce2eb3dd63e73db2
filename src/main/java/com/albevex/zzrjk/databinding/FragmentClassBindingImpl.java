/*
 * Fills the fragment_class binding. The static table gives six ids slots 1 to 6, and mapBindings
 * walks the tree into a seven-slot array. The private constructor casts the slots, starting with
 * slot 1 as a BatteryView. No expressions are bound, so the rebind that invalidateAll requests
 * does nothing.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class FragmentClassBindingImpl extends FragmentClassBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 must stay the battery view, because the constructor casts slot 1 to BatteryView.
        sViewsWithIds.put(R.id.battery_view, 1);
        sViewsWithIds.put(R.id.btn_get_apps, 2);
        sViewsWithIds.put(R.id.ll_battery_usage_container, 3);
        sViewsWithIds.put(R.id.ll_installed_apps_container, 4);
        sViewsWithIds.put(R.id.tv_battery_level, 5);
        sViewsWithIds.put(R.id.tv_charging_status, 6);
    }
    /**
     * Seven slots: the root in slot 0 and six mapped views.
     */
    public FragmentClassBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 7, null, sViewsWithIds)); }
    private FragmentClassBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (com.albevex.zzrjk.view.BatteryView) b[1], (android.widget.Button) b[2], (android.widget.LinearLayout) b[3], (android.widget.LinearLayout) b[4], (android.widget.TextView) b[5], (android.widget.TextView) b[6]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
