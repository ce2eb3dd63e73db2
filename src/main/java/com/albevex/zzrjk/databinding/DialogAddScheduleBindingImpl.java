/*
 * Wires the dialog_add_schedule view tree to the fields of its abstract binding. The static table
 * maps view ids to array slots, and the public constructor has mapBindings fill a nine-slot array
 * from the tree. The private constructor then casts slots 1 to 8 into the fields. The layout binds
 * no variables, so every binding hook is empty or returns false.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class DialogAddScheduleBindingImpl extends DialogAddScheduleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must follow the constructor's parameter order. Swapping tv_end_time and
        // tv_start_time would silently swap the two time fields, while swapping views of different
        // types throws ClassCastException.
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.et_schedule_description, 3);
        sViewsWithIds.put(R.id.et_schedule_title, 4);
        sViewsWithIds.put(R.id.spinner_priority, 5);
        sViewsWithIds.put(R.id.tv_end_time, 6);
        sViewsWithIds.put(R.id.tv_selected_date, 7);
        sViewsWithIds.put(R.id.tv_start_time, 8);
    }
    public DialogAddScheduleBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 9, null, sViewsWithIds)); }
    private DialogAddScheduleBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.widget.Button) b[1], (android.widget.Button) b[2], (android.widget.EditText) b[3], (android.widget.EditText) b[4], (android.widget.Spinner) b[5], (android.widget.TextView) b[6], (android.widget.TextView) b[7], (android.widget.TextView) b[8]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // Requests a rebind, which ends in the empty executeBindings.
        invalidateAll();
    }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
