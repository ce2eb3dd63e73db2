/*
 * Abstract binding for the audio-workshop layout. It holds final references to six views, set once
 * by the constructor, among them a record button, a recording-status text and a list with its
 * empty-state text. The static inflate overloads and bind pass R.layout.activity_audio_workshop to
 * ViewDataBinding.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/activity_audio_workshop (written in the form the data binding compiler generates). */
public abstract class ActivityAudioWorkshopBinding extends ViewDataBinding {
    public final android.widget.TextView btnBack;
    public final android.widget.Button btnRecord;
    public final android.widget.TextView emptyView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvRecordingStatus;
    public final android.widget.TextView tvTitle;
    /**
     * Arguments follow alphabetical field order to match the subclass's casts of b[1] to b[6].
     * Four of them are TextViews, so a swap among those compiles but wires the wrong views.
     */
    protected ActivityAudioWorkshopBinding(Object c, View root, int localFieldCount, android.widget.TextView btnBack, android.widget.Button btnRecord, android.widget.TextView emptyView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvRecordingStatus, android.widget.TextView tvTitle) {
        super(c, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnRecord = btnRecord;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.tvRecordingStatus = tvRecordingStatus;
        this.tvTitle = tvTitle;
    }
    public static ActivityAudioWorkshopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.activity_audio_workshop, root, attachToRoot, null); }
    public static ActivityAudioWorkshopBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ActivityAudioWorkshopBinding bind(View view) { return (ActivityAudioWorkshopBinding) bind(null, view, R.layout.activity_audio_workshop); }
}
