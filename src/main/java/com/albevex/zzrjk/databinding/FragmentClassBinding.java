/*
 * Exposes the six views of the fragment_class layout as public final fields: a BatteryView from
 * the app's own view package, a button for getting apps, two LinearLayout containers, and text
 * views for battery level and charging status. The inflate overloads and bind return an instance
 * of a concrete subclass, which hands the located views to the protected constructor.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/fragment_class (written in the form the data binding compiler generates). */
public abstract class FragmentClassBinding extends ViewDataBinding {
    /**
     * Typed as the app's BatteryView, so the layout must declare that class or the subclass cast
     * fails.
     */
    public final com.albevex.zzrjk.view.BatteryView batteryView;
    public final android.widget.Button btnGetApps;
    public final android.widget.LinearLayout llBatteryUsageContainer;
    public final android.widget.LinearLayout llInstalledAppsContainer;
    public final android.widget.TextView tvBatteryLevel;
    public final android.widget.TextView tvChargingStatus;
    protected FragmentClassBinding(Object c, View root, int localFieldCount, com.albevex.zzrjk.view.BatteryView batteryView, android.widget.Button btnGetApps, android.widget.LinearLayout llBatteryUsageContainer, android.widget.LinearLayout llInstalledAppsContainer, android.widget.TextView tvBatteryLevel, android.widget.TextView tvChargingStatus) {
        super(c, root, localFieldCount);
        this.batteryView = batteryView;
        this.btnGetApps = btnGetApps;
        this.llBatteryUsageContainer = llBatteryUsageContainer;
        this.llInstalledAppsContainer = llInstalledAppsContainer;
        this.tvBatteryLevel = tvBatteryLevel;
        this.tvChargingStatus = tvChargingStatus;
    }
    public static FragmentClassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.fragment_class, root, attachToRoot, null); }
    public static FragmentClassBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * Casts the binding found for an already inflated fragment_class root to this type.
     */
    public static FragmentClassBinding bind(View view) { return (FragmentClassBinding) bind(null, view, R.layout.fragment_class); }
}
