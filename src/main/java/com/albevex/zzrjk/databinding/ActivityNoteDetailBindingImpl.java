/*
 * Concrete binding for activity_note_detail. It maps nine id-bearing views into slots 1 to 9 of a
 * ten-element array, with slot 0 holding the root, and casts each slot into a base-class field in
 * constructor order.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class ActivityNoteDetailBindingImpl extends ActivityNoteDetailBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the id names alphabetically. A new view needs a new slot, a larger
        // count in mapBindings, and a matching cast and parameter.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_edit, 2);
        sViewsWithIds.put(R.id.et_note_content, 3);
        sViewsWithIds.put(R.id.et_note_title, 4);
        sViewsWithIds.put(R.id.tv_create_time, 5);
        sViewsWithIds.put(R.id.tv_note_content, 6);
        sViewsWithIds.put(R.id.tv_note_title, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_update_time, 9);
    }
    public ActivityNoteDetailBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 10, null, sViewsWithIds)); }
    private ActivityNoteDetailBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // b[7] holds tv_note_title, which is cast to TextView and passed as tvNoteTitle; a view of
        // another type at that id throws ClassCastException here.
        super(c, root, 0, (android.widget.ImageView) b[1], (android.widget.TextView) b[2], (android.widget.EditText) b[3], (android.widget.EditText) b[4], (android.widget.TextView) b[5], (android.widget.TextView) b[6], (android.widget.TextView) b[7], (android.widget.TextView) b[8], (android.widget.TextView) b[9]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
