/*
 * Typed holder for activity_note_detail with nine views: the ImageView btnBack, the TextView
 * btnEdit, EditText and TextView pairs for the note title and content, and the TextViews tvTitle,
 * tvCreateTime and tvUpdateTime. Instances come from inflate or bind, which defer to
 * ViewDataBinding and cast the result.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/activity_note_detail (written in the form the data binding compiler generates). */
public abstract class ActivityNoteDetailBinding extends ViewDataBinding {
    public final android.widget.ImageView btnBack;
    public final android.widget.TextView btnEdit;
    /**
     * The EditText and TextView pairs both exist in the layout; this class sets no visibility, so
     * choosing which one shows is up to the caller.
     */
    public final android.widget.EditText etNoteContent;
    public final android.widget.EditText etNoteTitle;
    public final android.widget.TextView tvCreateTime;
    public final android.widget.TextView tvNoteContent;
    public final android.widget.TextView tvNoteTitle;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvUpdateTime;
    /**
     * The argument order must match the casts in ActivityNoteDetailBindingImpl. Most parameters
     * share the TextView type, so a swap would still compile but wire the wrong view.
     */
    protected ActivityNoteDetailBinding(Object c, View root, int localFieldCount, android.widget.ImageView btnBack, android.widget.TextView btnEdit, android.widget.EditText etNoteContent, android.widget.EditText etNoteTitle, android.widget.TextView tvCreateTime, android.widget.TextView tvNoteContent, android.widget.TextView tvNoteTitle, android.widget.TextView tvTitle, android.widget.TextView tvUpdateTime) {
        super(c, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnEdit = btnEdit;
        this.etNoteContent = etNoteContent;
        this.etNoteTitle = etNoteTitle;
        this.tvCreateTime = tvCreateTime;
        this.tvNoteContent = tvNoteContent;
        this.tvNoteTitle = tvNoteTitle;
        this.tvTitle = tvTitle;
        this.tvUpdateTime = tvUpdateTime;
    }
    public static ActivityNoteDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.activity_note_detail, root, attachToRoot, null); }
    public static ActivityNoteDetailBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * Wraps a view already inflated from activity_note_detail instead of inflating a new one.
     */
    public static ActivityNoteDetailBinding bind(View view) { return (ActivityNoteDetailBinding) bind(null, view, R.layout.activity_note_detail); }
}
