/*
 * Concrete binding for activity_weather. mapBindings fills an eleven-slot array, with the root in
 * slot 0 and the ten id-mapped views in slots 1 to 10. The private constructor casts these in
 * order into the base fields, then clears the root tag, registers the binding and queues a rebind
 * that does nothing.
 */
package com.albevex.zzrjk.databinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.albevex.zzrjk.R;
public class ActivityWeatherBindingImpl extends ActivityWeatherBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.rv_forecast, 2);
        sViewsWithIds.put(R.id.tv_current_temp, 3);
        sViewsWithIds.put(R.id.tv_humidity, 4);
        // Example: tv_last_update maps to 5, so b[5] becomes tvLastUpdate, the fifth view
        // parameter.
        sViewsWithIds.put(R.id.tv_last_update, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.tv_pressure, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_weather_desc, 9);
        sViewsWithIds.put(R.id.tv_wind, 10);
    }
    /**
     * 11 is the array size: one root slot plus ten mapped ids, indices 0 to 10.
     */
    public ActivityWeatherBindingImpl(DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 11, null, sViewsWithIds)); }
    private ActivityWeatherBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.widget.Button) b[1], (androidx.recyclerview.widget.RecyclerView) b[2], (android.widget.TextView) b[3], (android.widget.TextView) b[4], (android.widget.TextView) b[5], (android.widget.TextView) b[6], (android.widget.TextView) b[7], (android.widget.TextView) b[8], (android.widget.TextView) b[9], (android.widget.TextView) b[10]);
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
