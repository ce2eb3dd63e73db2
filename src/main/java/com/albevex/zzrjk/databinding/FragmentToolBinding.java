/*
 * Exposes the eight views of the fragment_tool layout as public final fields: a submit button and
 * an input for feedback, plus text views for alarm, audio workshop, notebook, schedule record,
 * scientific calculator and weather forecast. Instances come from inflate or bind, which return a
 * concrete subclass. Its constructor passes the found views here in parameter order.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/fragment_tool (written in the form the data binding compiler generates). */
public abstract class FragmentToolBinding extends ViewDataBinding {
    public final android.widget.Button btnSubmitFeedback;
    public final android.widget.EditText etFeedback;
    /**
     * These six are TextViews, not Buttons, and the binding attaches no handlers, so any click
     * handling on them is set by the caller.
     */
    public final android.widget.TextView tvAlarm;
    public final android.widget.TextView tvAudioWorkshop;
    public final android.widget.TextView tvNotebook;
    public final android.widget.TextView tvScheduleRecord;
    public final android.widget.TextView tvScientificCalculator;
    public final android.widget.TextView tvWeatherForecast;
    /**
     * The first two parameters are the Button and the EditText. The subclass casts slots 1 and 2
     * to those types, so reordering them here requires reordering the table too.
     */
    protected FragmentToolBinding(Object c, View root, int localFieldCount, android.widget.Button btnSubmitFeedback, android.widget.EditText etFeedback, android.widget.TextView tvAlarm, android.widget.TextView tvAudioWorkshop, android.widget.TextView tvNotebook, android.widget.TextView tvScheduleRecord, android.widget.TextView tvScientificCalculator, android.widget.TextView tvWeatherForecast) {
        super(c, root, localFieldCount);
        this.btnSubmitFeedback = btnSubmitFeedback;
        this.etFeedback = etFeedback;
        this.tvAlarm = tvAlarm;
        this.tvAudioWorkshop = tvAudioWorkshop;
        this.tvNotebook = tvNotebook;
        this.tvScheduleRecord = tvScheduleRecord;
        this.tvScientificCalculator = tvScientificCalculator;
        this.tvWeatherForecast = tvWeatherForecast;
    }
    public static FragmentToolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, null); }
    public static FragmentToolBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static FragmentToolBinding bind(View view) { return (FragmentToolBinding) bind(null, view, R.layout.fragment_tool); }
}
