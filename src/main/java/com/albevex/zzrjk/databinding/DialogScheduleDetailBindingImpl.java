/*
 * Builds the dialog_schedule_detail binding from an inflated tree. mapBindings uses the static id
 * table to place seven views into slots 1 to 7 of an eight-slot array. The private constructor
 * then casts them into the fields, with slot 1 as the button and the rest as text views. The
 * binding has no variables, so every update hook is a no-op.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class DialogScheduleDetailBindingImpl extends DialogScheduleDetailBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_toggle_completion, 1);
        sViewsWithIds.put(R.id.tv_completion_status, 2);
        sViewsWithIds.put(R.id.tv_schedule_date, 3);
        sViewsWithIds.put(R.id.tv_schedule_description, 4);
        sViewsWithIds.put(R.id.tv_schedule_priority, 5);
        sViewsWithIds.put(R.id.tv_schedule_time, 6);
        sViewsWithIds.put(R.id.tv_schedule_title, 7);
    }
    /**
     * Size 8 covers slot 0 for the root plus the seven mapped views.
     */
    public DialogScheduleDetailBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 8, null, sViewsWithIds)); }
    private DialogScheduleDetailBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.widget.Button) b[1], (android.widget.TextView) b[2], (android.widget.TextView) b[3], (android.widget.TextView) b[4], (android.widget.TextView) b[5], (android.widget.TextView) b[6], (android.widget.TextView) b[7]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returns false for every id, so setting a layout variable through this binding has no effect.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
