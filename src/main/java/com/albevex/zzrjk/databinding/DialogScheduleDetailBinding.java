/*
 * Exposes the seven views of the dialog_schedule_detail layout as public final fields: one button
 * for the completion state, and text views for completion status, date, description, priority,
 * time and title. The layout binds no variables, so every shown value must be set from outside.
 * inflate and bind return an instance of a concrete subclass, which passes the found views to the
 * protected constructor.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/dialog_schedule_detail (written in the form the data binding compiler generates). */
public abstract class DialogScheduleDetailBinding extends ViewDataBinding {
    public final android.widget.Button btnToggleCompletion;
    public final android.widget.TextView tvCompletionStatus;
    public final android.widget.TextView tvScheduleDate;
    public final android.widget.TextView tvScheduleDescription;
    public final android.widget.TextView tvSchedulePriority;
    public final android.widget.TextView tvScheduleTime;
    public final android.widget.TextView tvScheduleTitle;
    /**
     * Parameter order is the contract with the subclass, which passes slot 1 as the button and
     * slots 2 to 7 as the text views. Adding a view means changing both.
     */
    protected DialogScheduleDetailBinding(Object c, View root, int localFieldCount, android.widget.Button btnToggleCompletion, android.widget.TextView tvCompletionStatus, android.widget.TextView tvScheduleDate, android.widget.TextView tvScheduleDescription, android.widget.TextView tvSchedulePriority, android.widget.TextView tvScheduleTime, android.widget.TextView tvScheduleTitle) {
        super(c, root, localFieldCount);
        this.btnToggleCompletion = btnToggleCompletion;
        this.tvCompletionStatus = tvCompletionStatus;
        this.tvScheduleDate = tvScheduleDate;
        this.tvScheduleDescription = tvScheduleDescription;
        this.tvSchedulePriority = tvSchedulePriority;
        this.tvScheduleTime = tvScheduleTime;
        this.tvScheduleTitle = tvScheduleTitle;
    }
    public static DialogScheduleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.dialog_schedule_detail, root, attachToRoot, null); }
    public static DialogScheduleDetailBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static DialogScheduleDetailBinding bind(View view) { return (DialogScheduleDetailBinding) bind(null, view, R.layout.dialog_schedule_detail); }
}
