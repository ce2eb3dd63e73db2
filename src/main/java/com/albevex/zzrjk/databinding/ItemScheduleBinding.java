/*
 * Gives direct references to the six views of a schedule list row, so callers set them without
 * findViewById. A row comes from the static inflate methods, which build a new view from layout
 * item_schedule, or from bind, which wraps a view already inflated from that layout. The concrete
 * subclass sets every field once, in the constructor.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/item_schedule (written in the form the data binding compiler generates). */
public abstract class ItemScheduleBinding extends ViewDataBinding {
    public final android.widget.TextView completionIndicator;
    /**
     * Typed as a plain View, unlike the other five, so only View methods are available on it.
     */
    public final android.view.View priorityIndicator;
    public final android.widget.TextView tvScheduleDate;
    public final android.widget.TextView tvScheduleDescription;
    public final android.widget.TextView tvScheduleTime;
    public final android.widget.TextView tvScheduleTitle;
    protected ItemScheduleBinding(Object c, View root, int localFieldCount, android.widget.TextView completionIndicator, android.view.View priorityIndicator, android.widget.TextView tvScheduleDate, android.widget.TextView tvScheduleDescription, android.widget.TextView tvScheduleTime, android.widget.TextView tvScheduleTitle) {
        super(c, root, localFieldCount);
        this.completionIndicator = completionIndicator;
        this.priorityIndicator = priorityIndicator;
        this.tvScheduleDate = tvScheduleDate;
        this.tvScheduleDescription = tvScheduleDescription;
        this.tvScheduleTime = tvScheduleTime;
        this.tvScheduleTitle = tvScheduleTitle;
    }
    /**
     * Passes a null binding component. With attachToRoot false, the parent only supplies layout
     * params and the caller adds the row itself.
     */
    public static ItemScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot, null); }
    /**
     * No parent is given, so the root's layout_ attributes from the XML are not applied.
     */
    public static ItemScheduleBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ItemScheduleBinding bind(View view) { return (ItemScheduleBinding) bind(null, view, R.layout.item_schedule); }
}
