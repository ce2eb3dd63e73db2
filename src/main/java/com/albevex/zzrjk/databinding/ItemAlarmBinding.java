/*
 * Exposes the four views of the item_alarm layout as public final fields: an alarm switch and text
 * views for repeat, time and title. inflate and bind return an instance of a concrete subclass,
 * which passes the found views to the protected constructor.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/item_alarm (written in the form the data binding compiler generates). */
public abstract class ItemAlarmBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.SwitchCompat switchAlarm;
    public final android.widget.TextView tvAlarmRepeat;
    public final android.widget.TextView tvAlarmTime;
    public final android.widget.TextView tvAlarmTitle;
    protected ItemAlarmBinding(Object c, View root, int localFieldCount, androidx.appcompat.widget.SwitchCompat switchAlarm, android.widget.TextView tvAlarmRepeat, android.widget.TextView tvAlarmTime, android.widget.TextView tvAlarmTitle) {
        super(c, root, localFieldCount);
        this.switchAlarm = switchAlarm;
        this.tvAlarmRepeat = tvAlarmRepeat;
        this.tvAlarmTime = tvAlarmTime;
        this.tvAlarmTitle = tvAlarmTitle;
    }
    /**
     * With attachToRoot false, the parent only supplies layout parameters, and the root is
     * returned detached for the caller to add.
     */
    public static ItemAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.item_alarm, root, attachToRoot, null); }
    public static ItemAlarmBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ItemAlarmBinding bind(View view) { return (ItemAlarmBinding) bind(null, view, R.layout.item_alarm); }
}
