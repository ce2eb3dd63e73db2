/*
 * Typed holder for activity_schedule: the Button btnBack, the TextView emptyView, the
 * FloatingActionButton fabAddSchedule, the RecyclerView recyclerView and the TextView
 * toolbarTitle, all set once in the constructor. The three static methods resolve
 * R.layout.activity_schedule through ViewDataBinding and return this type.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/activity_schedule (written in the form the data binding compiler generates). */
public abstract class ActivityScheduleBinding extends ViewDataBinding {
    /**
     * This btnBack is a Button, while the notes and note detail bindings type btnBack as
     * ImageView, so code shared across screens cannot treat these fields as one type.
     */
    public final android.widget.Button btnBack;
    public final android.widget.TextView emptyView;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddSchedule;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView toolbarTitle;
    /**
     * Parameters arrive in the slot order of ActivityScheduleBindingImpl; keep both in step when
     * adding a view.
     */
    protected ActivityScheduleBinding(Object c, View root, int localFieldCount, android.widget.Button btnBack, android.widget.TextView emptyView, com.google.android.material.floatingactionbutton.FloatingActionButton fabAddSchedule, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView toolbarTitle) {
        super(c, root, localFieldCount);
        this.btnBack = btnBack;
        this.emptyView = emptyView;
        this.fabAddSchedule = fabAddSchedule;
        this.recyclerView = recyclerView;
        this.toolbarTitle = toolbarTitle;
    }
    public static ActivityScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.activity_schedule, root, attachToRoot, null); }
    public static ActivityScheduleBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ActivityScheduleBinding bind(View view) { return (ActivityScheduleBinding) bind(null, view, R.layout.activity_schedule); }
}
