/*
 * Fills the dialog_alarm_detail binding from an inflated tree. A table loaded once per class maps
 * nine view ids to slots 1 to 9, and mapBindings walks the tree into a ten-slot array. The private
 * constructor casts each slot to its field type. Nothing is bound by expression, so a rebind finds
 * no work.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class DialogAlarmDetailBindingImpl extends DialogAlarmDetailBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_delete, 2);
        sViewsWithIds.put(R.id.btn_edit, 3);
        // The same id also appears in the item_alarm table, but each class keeps its own table, so
        // the slot number here applies only to this layout.
        sViewsWithIds.put(R.id.switch_alarm, 4);
        sViewsWithIds.put(R.id.tv_alarm_repeat, 5);
        sViewsWithIds.put(R.id.tv_alarm_time, 6);
        sViewsWithIds.put(R.id.tv_alarm_title, 7);
        sViewsWithIds.put(R.id.tv_sound_status, 8);
        sViewsWithIds.put(R.id.tv_vibrate_status, 9);
    }
    public DialogAlarmDetailBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 10, null, sViewsWithIds)); }
    private DialogAlarmDetailBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.widget.Button) b[1], (android.widget.Button) b[2], (android.widget.Button) b[3], (androidx.appcompat.widget.SwitchCompat) b[4], (android.widget.TextView) b[5], (android.widget.TextView) b[6], (android.widget.TextView) b[7], (android.widget.TextView) b[8], (android.widget.TextView) b[9]);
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
