/*
 * Concrete ringing-screen binding. The table gives the stop button and both text views slots 1 to
 * 3, and mapBindings fills a four-slot array with the root at 0. The constructor casts each slot
 * to its field type. Nothing is bound from variables.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class ActivityAlarmRingBindingImpl extends ActivityAlarmRingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_stop, 1);
        sViewsWithIds.put(R.id.tv_alarm_title, 2);
        sViewsWithIds.put(R.id.tv_current_time, 3);
    }
    /**
     * Four is the root plus three table entries.
     */
    public ActivityAlarmRingBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 4, null, sViewsWithIds)); }
    private ActivityAlarmRingBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.widget.Button) b[1], (android.widget.TextView) b[2], (android.widget.TextView) b[3]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Empty because no variables exist, and setVariable refuses every id.
     */
    @Override protected void executeBindings() {}
}
