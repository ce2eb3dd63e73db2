/*
 * Exposes the eight views of the dialog_edit_alarm layout as public final fields: cancel, confirm,
 * repeat and sound buttons, a title input, a vibrate switch, a time picker and a text view for the
 * time. Entry is through the inflate overloads or bind, which return an instance of a concrete
 * subclass. That subclass finds the views and passes them to the protected constructor in
 * parameter order.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/dialog_edit_alarm (written in the form the data binding compiler generates). */
public abstract class DialogEditAlarmBinding extends ViewDataBinding {
    public final android.widget.Button btnCancel;
    public final android.widget.Button btnConfirm;
    public final android.widget.Button btnRepeat;
    public final android.widget.Button btnSound;
    public final android.widget.EditText etAlarmTitle;
    public final androidx.appcompat.widget.SwitchCompat switchVibrate;
    public final android.widget.TimePicker timePicker;
    public final android.widget.TextView tvTimeDisplay;
    protected DialogEditAlarmBinding(Object c, View root, int localFieldCount, android.widget.Button btnCancel, android.widget.Button btnConfirm, android.widget.Button btnRepeat, android.widget.Button btnSound, android.widget.EditText etAlarmTitle, androidx.appcompat.widget.SwitchCompat switchVibrate, android.widget.TimePicker timePicker, android.widget.TextView tvTimeDisplay) {
        super(c, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnRepeat = btnRepeat;
        this.btnSound = btnSound;
        this.etAlarmTitle = etAlarmTitle;
        this.switchVibrate = switchVibrate;
        this.timePicker = timePicker;
        this.tvTimeDisplay = tvTimeDisplay;
    }
    /**
     * Passes this layout's id and a null binding component to inflateInternal. With attachToRoot
     * false, root only supplies layout parameters, and the caller adds the returned root view
     * itself.
     */
    public static DialogEditAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.dialog_edit_alarm, root, attachToRoot, null); }
    public static DialogEditAlarmBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static DialogEditAlarmBinding bind(View view) { return (DialogEditAlarmBinding) bind(null, view, R.layout.dialog_edit_alarm); }
}
