/*
 * Concrete binding for dialog_add_alarm. mapBindings fills a nine-slot array, with the root at 0
 * and the eight mapped ids at 1 to 8, and the private constructor casts these into the base fields
 * in order. The remaining overrides report no variables, observed fields or pending bindings.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class DialogAddAlarmBindingImpl extends DialogAddAlarmBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_repeat, 3);
        sViewsWithIds.put(R.id.btn_sound, 4);
        sViewsWithIds.put(R.id.et_alarm_title, 5);
        // switch_vibrate goes to b[6], is cast to SwitchCompat and is stored as switchVibrate.
        sViewsWithIds.put(R.id.switch_vibrate, 6);
        sViewsWithIds.put(R.id.time_picker, 7);
        sViewsWithIds.put(R.id.tv_time_display, 8);
    }
    public DialogAddAlarmBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 9, null, sViewsWithIds)); }
    private DialogAddAlarmBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // The four Button casts at b[1] to b[4] go to btnCancel, btnConfirm, btnRepeat and
        // btnSound by position, so slot numbers and parameter order must agree.
        super(c, root, 0, (android.widget.Button) b[1], (android.widget.Button) b[2], (android.widget.Button) b[3], (android.widget.Button) b[4], (android.widget.EditText) b[5], (androidx.appcompat.widget.SwitchCompat) b[6], (android.widget.TimePicker) b[7], (android.widget.TextView) b[8]);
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
