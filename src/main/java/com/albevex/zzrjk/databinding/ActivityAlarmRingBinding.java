/*
 * Abstract binding for the ringing-screen layout. The stop button and the two text views that
 * AlarmRingActivity fills are final fields, set once by the constructor. The static inflate and
 * bind methods pass R.layout.activity_alarm_ring to ViewDataBinding.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/activity_alarm_ring (written in the form the data binding compiler generates). */
public abstract class ActivityAlarmRingBinding extends ViewDataBinding {
    public final android.widget.Button btnStop;
    public final android.widget.TextView tvAlarmTitle;
    public final android.widget.TextView tvCurrentTime;
    /**
     * Arguments follow alphabetical field order, matching the subclass's casts of b[1] to b[3].
     */
    protected ActivityAlarmRingBinding(Object c, View root, int localFieldCount, android.widget.Button btnStop, android.widget.TextView tvAlarmTitle, android.widget.TextView tvCurrentTime) {
        super(c, root, localFieldCount);
        this.btnStop = btnStop;
        this.tvAlarmTitle = tvAlarmTitle;
        this.tvCurrentTime = tvCurrentTime;
    }
    public static ActivityAlarmRingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.activity_alarm_ring, root, attachToRoot, null); }
    /**
     * AlarmRingActivity uses this form, with no parent and no attaching.
     */
    public static ActivityAlarmRingBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ActivityAlarmRingBinding bind(View view) { return (ActivityAlarmRingBinding) bind(null, view, R.layout.activity_alarm_ring); }
}
