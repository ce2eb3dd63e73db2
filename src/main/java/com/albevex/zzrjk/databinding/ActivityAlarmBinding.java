/*
 * Abstract binding for the alarm-list layout. Its final references to the layout's five id-bearing
 * views, from a list to a floating add button, are set once by the constructor. Instances come
 * from the static inflate overloads or from bind with R.layout.activity_alarm.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/activity_alarm (written in the form the data binding compiler generates). */
public abstract class ActivityAlarmBinding extends ViewDataBinding {
    public final android.widget.TextView btnBack;
    public final android.widget.TextView emptyView;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddAlarm;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView toolbarTitle;
    /**
     * Views arrive in alphabetical field order to match the subclass's casts of b[1] to b[5].
     * Swapping two TextView arguments would still compile but wire the wrong views.
     */
    protected ActivityAlarmBinding(Object c, View root, int localFieldCount, android.widget.TextView btnBack, android.widget.TextView emptyView, com.google.android.material.floatingactionbutton.FloatingActionButton fabAddAlarm, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView toolbarTitle) {
        super(c, root, localFieldCount);
        this.btnBack = btnBack;
        this.emptyView = emptyView;
        this.fabAddAlarm = fabAddAlarm;
        this.recyclerView = recyclerView;
        this.toolbarTitle = toolbarTitle;
    }
    public static ActivityAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, null); }
    public static ActivityAlarmBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ActivityAlarmBinding bind(View view) { return (ActivityAlarmBinding) bind(null, view, R.layout.activity_alarm); }
}
