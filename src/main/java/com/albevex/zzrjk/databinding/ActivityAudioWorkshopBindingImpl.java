/*
 * Concrete audio-workshop binding. The table gives six view ids the slots 1 to 6, and mapBindings
 * fills a seven-slot array with the root at 0. The constructor casts each slot to the matching
 * field type in order. With no variables, the rebind requested at construction does nothing.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class ActivityAudioWorkshopBindingImpl extends ActivityAudioWorkshopBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_record, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.tv_recording_status, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    /**
     * Seven is the root plus six table entries, so this count must grow with the table.
     */
    public ActivityAudioWorkshopBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 7, null, sViewsWithIds)); }
    private ActivityAudioWorkshopBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.widget.TextView) b[1], (android.widget.Button) b[2], (android.widget.TextView) b[3], (androidx.recyclerview.widget.RecyclerView) b[4], (android.widget.TextView) b[5], (android.widget.TextView) b[6]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Every variable id is refused.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
