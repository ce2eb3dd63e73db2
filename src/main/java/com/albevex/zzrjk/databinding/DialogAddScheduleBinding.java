/*
 * Exposes the eight views of the dialog_add_schedule layout as public final fields: cancel and
 * confirm buttons, title and description inputs, a priority spinner, and text views for the
 * selected date, start time and end time. The static inflate overloads and bind are the entry
 * points. Each returns an instance of a concrete subclass, whose constructor finds the views and
 * passes them to the protected constructor in the order its parameters list them.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/dialog_add_schedule (written in the form the data binding compiler generates). */
public abstract class DialogAddScheduleBinding extends ViewDataBinding {
    public final android.widget.Button btnCancel;
    public final android.widget.Button btnConfirm;
    public final android.widget.EditText etScheduleDescription;
    public final android.widget.EditText etScheduleTitle;
    public final android.widget.Spinner spinnerPriority;
    public final android.widget.TextView tvEndTime;
    public final android.widget.TextView tvSelectedDate;
    public final android.widget.TextView tvStartTime;
    /**
     * Stores each view once. The fields are final, so they keep the same view for the life of the
     * binding, and a view absent from the layout stays null.
     */
    protected DialogAddScheduleBinding(Object c, View root, int localFieldCount, android.widget.Button btnCancel, android.widget.Button btnConfirm, android.widget.EditText etScheduleDescription, android.widget.EditText etScheduleTitle, android.widget.Spinner spinnerPriority, android.widget.TextView tvEndTime, android.widget.TextView tvSelectedDate, android.widget.TextView tvStartTime) {
        super(c, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etScheduleDescription = etScheduleDescription;
        this.etScheduleTitle = etScheduleTitle;
        this.spinnerPriority = spinnerPriority;
        this.tvEndTime = tvEndTime;
        this.tvSelectedDate = tvSelectedDate;
        this.tvStartTime = tvStartTime;
    }
    public static DialogAddScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.dialog_add_schedule, root, attachToRoot, null); }
    /**
     * Builds the tree with no parent and leaves it detached.
     */
    public static DialogAddScheduleBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static DialogAddScheduleBinding bind(View view) { return (DialogAddScheduleBinding) bind(null, view, R.layout.dialog_add_schedule); }
}
