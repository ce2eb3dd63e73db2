/*
 * Fills the fragment_tool binding. Eight ids map to slots 1 to 8, and mapBindings walks the tree
 * into a nine-slot array. The private constructor casts slot 1 to Button, slot 2 to EditText and
 * slots 3 to 8 to TextView. No variables exist, so the hooks report no pending work and accept
 * nothing.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class FragmentToolBindingImpl extends FragmentToolBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // If an id is absent from the inflated tree, its slot stays null and the matching field is
        // null, since casting null does not throw.
        sViewsWithIds.put(R.id.btn_submit_feedback, 1);
        sViewsWithIds.put(R.id.et_feedback, 2);
        sViewsWithIds.put(R.id.tv_alarm, 3);
        sViewsWithIds.put(R.id.tv_audio_workshop, 4);
        sViewsWithIds.put(R.id.tv_notebook, 5);
        sViewsWithIds.put(R.id.tv_schedule_record, 6);
        sViewsWithIds.put(R.id.tv_scientific_calculator, 7);
        sViewsWithIds.put(R.id.tv_weather_forecast, 8);
    }
    public FragmentToolBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 9, null, sViewsWithIds)); }
    private FragmentToolBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.widget.Button) b[1], (android.widget.EditText) b[2], (android.widget.TextView) b[3], (android.widget.TextView) b[4], (android.widget.TextView) b[5], (android.widget.TextView) b[6], (android.widget.TextView) b[7], (android.widget.TextView) b[8]);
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
