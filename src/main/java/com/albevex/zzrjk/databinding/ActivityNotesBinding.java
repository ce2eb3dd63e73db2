/*
 * Typed holder for activity_notes with five views: the ImageView btnBack, the FloatingActionButton
 * fabAddNote, the LinearLayout llEmptyView, the RecyclerView rvNotes and the TextView tvTitle. It
 * adds nothing to ViewDataBinding but these fields and factories that resolve
 * R.layout.activity_notes.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/activity_notes (written in the form the data binding compiler generates). */
public abstract class ActivityNotesBinding extends ViewDataBinding {
    public final android.widget.ImageView btnBack;
    /**
     * Declared as Material's FloatingActionButton, so the view at fab_add_note must be that class
     * or a subclass for the cast in the Impl constructor to pass.
     */
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddNote;
    public final android.widget.LinearLayout llEmptyView;
    public final androidx.recyclerview.widget.RecyclerView rvNotes;
    public final android.widget.TextView tvTitle;
    protected ActivityNotesBinding(Object c, View root, int localFieldCount, android.widget.ImageView btnBack, com.google.android.material.floatingactionbutton.FloatingActionButton fabAddNote, android.widget.LinearLayout llEmptyView, androidx.recyclerview.widget.RecyclerView rvNotes, android.widget.TextView tvTitle) {
        super(c, root, localFieldCount);
        this.btnBack = btnBack;
        this.fabAddNote = fabAddNote;
        this.llEmptyView = llEmptyView;
        this.rvNotes = rvNotes;
        this.tvTitle = tvTitle;
    }
    /**
     * root supplies the LayoutParams for the inflated view, and attachToRoot decides whether the
     * view is also added to root.
     */
    public static ActivityNotesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.activity_notes, root, attachToRoot, null); }
    public static ActivityNotesBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ActivityNotesBinding bind(View view) { return (ActivityNotesBinding) bind(null, view, R.layout.activity_notes); }
}
