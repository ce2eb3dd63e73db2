/*
 * Exposes the seven buttons of the fragment_homepage layout as public final fields, one each for
 * alarm, audio, calculator, download, notes, schedule and weather. Callers get an instance through
 * inflate or bind, which return a concrete subclass. That subclass finds the buttons and passes
 * them to the protected constructor in parameter order.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/fragment_homepage (written in the form the data binding compiler generates). */
public abstract class FragmentHomepageBinding extends ViewDataBinding {
    public final android.widget.Button btnAlarm;
    public final android.widget.Button btnAudio;
    public final android.widget.Button btnCalculator;
    public final android.widget.Button btnDownload;
    public final android.widget.Button btnNotes;
    public final android.widget.Button btnSchedule;
    public final android.widget.Button btnWeather;
    /**
     * All seven parameters share the Button type. A mismatch between this order and the subclass
     * slot order therefore compiles and runs, but attaches the wrong button to a field.
     */
    protected FragmentHomepageBinding(Object c, View root, int localFieldCount, android.widget.Button btnAlarm, android.widget.Button btnAudio, android.widget.Button btnCalculator, android.widget.Button btnDownload, android.widget.Button btnNotes, android.widget.Button btnSchedule, android.widget.Button btnWeather) {
        super(c, root, localFieldCount);
        this.btnAlarm = btnAlarm;
        this.btnAudio = btnAudio;
        this.btnCalculator = btnCalculator;
        this.btnDownload = btnDownload;
        this.btnNotes = btnNotes;
        this.btnSchedule = btnSchedule;
        this.btnWeather = btnWeather;
    }
    public static FragmentHomepageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, null); }
    /**
     * Inflates with no parent, leaving the tree detached.
     */
    public static FragmentHomepageBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static FragmentHomepageBinding bind(View view) { return (FragmentHomepageBinding) bind(null, view, R.layout.fragment_homepage); }
}
