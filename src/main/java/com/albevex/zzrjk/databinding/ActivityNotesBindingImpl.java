/*
 * Concrete binding for activity_notes. mapBindings fills a six-slot array, with the root at 0 and
 * the five mapped ids at 1 to 5, and the private constructor casts these into the base fields. The
 * remaining overrides report no state or do nothing, since setVariable accepts no variable.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class ActivityNotesBindingImpl extends ActivityNotesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        // fab_add_note goes to b[2], is cast to FloatingActionButton and is stored as fabAddNote.
        sViewsWithIds.put(R.id.fab_add_note, 2);
        sViewsWithIds.put(R.id.ll_empty_view, 3);
        sViewsWithIds.put(R.id.rv_notes, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    public ActivityNotesBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 6, null, sViewsWithIds)); }
    private ActivityNotesBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.widget.ImageView) b[1], (com.google.android.material.floatingactionbutton.FloatingActionButton) b[2], (android.widget.LinearLayout) b[3], (androidx.recyclerview.widget.RecyclerView) b[4], (android.widget.TextView) b[5]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returns false for every id, so any variable set on this binding is rejected.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
