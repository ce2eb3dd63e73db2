/*
 * Concrete calculator binding. The static table gives each of the 24 view ids a slot from 1 to 24
 * in field order, and mapBindings fills a 25-slot array with the root at 0. The constructor casts
 * each slot and passes them to the parent. Since no variables exist, the rebind requested in the
 * constructor has no work.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class ActivityCalculatorBindingImpl extends ActivityCalculatorBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the b[] indices in the constructor's casts; for example,
        // btn_back at 12 must reach the TextView parameter.
        sViewsWithIds.put(R.id.btn_0, 1);
        sViewsWithIds.put(R.id.btn_1, 2);
        sViewsWithIds.put(R.id.btn_2, 3);
        sViewsWithIds.put(R.id.btn_3, 4);
        sViewsWithIds.put(R.id.btn_4, 5);
        sViewsWithIds.put(R.id.btn_5, 6);
        sViewsWithIds.put(R.id.btn_6, 7);
        sViewsWithIds.put(R.id.btn_7, 8);
        sViewsWithIds.put(R.id.btn_8, 9);
        sViewsWithIds.put(R.id.btn_9, 10);
        sViewsWithIds.put(R.id.btn_add, 11);
        sViewsWithIds.put(R.id.btn_back, 12);
        sViewsWithIds.put(R.id.btn_clear, 13);
        sViewsWithIds.put(R.id.btn_delete, 14);
        sViewsWithIds.put(R.id.btn_divide, 15);
        sViewsWithIds.put(R.id.btn_dot, 16);
        sViewsWithIds.put(R.id.btn_equals, 17);
        sViewsWithIds.put(R.id.btn_multiply, 18);
        sViewsWithIds.put(R.id.btn_percent, 19);
        sViewsWithIds.put(R.id.btn_plus_minus, 20);
        sViewsWithIds.put(R.id.btn_subtract, 21);
        sViewsWithIds.put(R.id.tv_operation, 22);
        sViewsWithIds.put(R.id.tv_result, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
    }
    /**
     * 25 is the root plus 24 table entries.
     */
    public ActivityCalculatorBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 25, null, sViewsWithIds)); }
    private ActivityCalculatorBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Slot 12 is cast to TextView and every other slot from 1 to 21 to Button, as the parent's
        // parameter types require.
        super(c, root, 0, (android.widget.Button) b[1], (android.widget.Button) b[2], (android.widget.Button) b[3], (android.widget.Button) b[4], (android.widget.Button) b[5], (android.widget.Button) b[6], (android.widget.Button) b[7], (android.widget.Button) b[8], (android.widget.Button) b[9], (android.widget.Button) b[10], (android.widget.Button) b[11], (android.widget.TextView) b[12], (android.widget.Button) b[13], (android.widget.Button) b[14], (android.widget.Button) b[15], (android.widget.Button) b[16], (android.widget.Button) b[17], (android.widget.Button) b[18], (android.widget.Button) b[19], (android.widget.Button) b[20], (android.widget.Button) b[21], (android.widget.TextView) b[22], (android.widget.TextView) b[23], (android.widget.TextView) b[24]);
        ((View) b[0]).setTag(null);
        // Tags the root with this binding after its layout tag was cleared.
        setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * Always false, as there are no bindings to run.
     */
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {}
}
