/*
 * Exposes the nine views of the dialog_alarm_detail layout as public final fields: close, delete
 * and edit buttons, an alarm switch, and text views for repeat, time, title, sound status and
 * vibrate status. Callers get an instance through inflate or bind. The concrete subclass locates
 * the views and hands them to the protected constructor in parameter order.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/dialog_alarm_detail (written in the form the data binding compiler generates). */
public abstract class DialogAlarmDetailBinding extends ViewDataBinding {
    public final android.widget.Button btnClose;
    public final android.widget.Button btnDelete;
    public final android.widget.Button btnEdit;
    /**
     * A SwitchCompat from the appcompat library rather than a platform Switch, so the layout must
     * use that class for the cast in the subclass to succeed.
     */
    public final androidx.appcompat.widget.SwitchCompat switchAlarm;
    public final android.widget.TextView tvAlarmRepeat;
    public final android.widget.TextView tvAlarmTime;
    public final android.widget.TextView tvAlarmTitle;
    public final android.widget.TextView tvSoundStatus;
    public final android.widget.TextView tvVibrateStatus;
    protected DialogAlarmDetailBinding(Object c, View root, int localFieldCount, android.widget.Button btnClose, android.widget.Button btnDelete, android.widget.Button btnEdit, androidx.appcompat.widget.SwitchCompat switchAlarm, android.widget.TextView tvAlarmRepeat, android.widget.TextView tvAlarmTime, android.widget.TextView tvAlarmTitle, android.widget.TextView tvSoundStatus, android.widget.TextView tvVibrateStatus) {
        super(c, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.switchAlarm = switchAlarm;
        this.tvAlarmRepeat = tvAlarmRepeat;
        this.tvAlarmTime = tvAlarmTime;
        this.tvAlarmTitle = tvAlarmTitle;
        this.tvSoundStatus = tvSoundStatus;
        this.tvVibrateStatus = tvVibrateStatus;
    }
    public static DialogAlarmDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.dialog_alarm_detail, root, attachToRoot, null); }
    public static DialogAlarmDetailBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * Wraps a view that already holds the inflated dialog_alarm_detail tree and casts the result
     * to this type.
     */
    public static DialogAlarmDetailBinding bind(View view) { return (DialogAlarmDetailBinding) bind(null, view, R.layout.dialog_alarm_detail); }
}
