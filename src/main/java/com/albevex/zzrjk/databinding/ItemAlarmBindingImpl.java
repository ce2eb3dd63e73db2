/*
 * Fills the item_alarm binding. Four ids map to slots 1 to 4, and mapBindings fills a five-slot
 * array from the tree. The private constructor casts slot 1 to SwitchCompat and slots 2 to 4 to
 * TextView. Nothing is bound by expression, so a rebind does no work.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class ItemAlarmBindingImpl extends ItemAlarmBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.switch_alarm, 1);
        sViewsWithIds.put(R.id.tv_alarm_repeat, 2);
        sViewsWithIds.put(R.id.tv_alarm_time, 3);
        sViewsWithIds.put(R.id.tv_alarm_title, 4);
    }
    /**
     * Five slots: the root in slot 0 and four mapped views. Each call walks the given tree anew.
     */
    public ItemAlarmBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 5, null, sViewsWithIds)); }
    private ItemAlarmBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (androidx.appcompat.widget.SwitchCompat) b[1], (android.widget.TextView) b[2], (android.widget.TextView) b[3], (android.widget.TextView) b[4]);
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
