/*
 * Fills the fragment_homepage binding. The static table maps seven button ids to slots 1 to 7, and
 * mapBindings collects them from the tree into an eight-slot array. The private constructor casts
 * each slot to Button. With no variables or observed fields, every hook returns false or does
 * nothing.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order here follows the alphabetical id order and the constructor's parameter order.
        // Keeping both aligned is what puts each button in its own field.
        sViewsWithIds.put(R.id.btn_alarm, 1);
        sViewsWithIds.put(R.id.btn_audio, 2);
        sViewsWithIds.put(R.id.btn_calculator, 3);
        sViewsWithIds.put(R.id.btn_download, 4);
        sViewsWithIds.put(R.id.btn_notes, 5);
        sViewsWithIds.put(R.id.btn_schedule, 6);
        sViewsWithIds.put(R.id.btn_weather, 7);
    }
    public FragmentHomepageBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 8, null, sViewsWithIds)); }
    private FragmentHomepageBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.widget.Button) b[1], (android.widget.Button) b[2], (android.widget.Button) b[3], (android.widget.Button) b[4], (android.widget.Button) b[5], (android.widget.Button) b[6], (android.widget.Button) b[7]);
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
