/*
 * Typed holder for activity_weather with ten views: the Button btnBack, the RecyclerView
 * rvForecast, and eight TextViews: tvLocation, tvCurrentTemp, tvWeatherDesc, tvHumidity,
 * tvPressure, tvWind, tvTitle and tvLastUpdate. The fields are final and set in a constructor
 * whose parameter order ActivityWeatherBindingImpl matches, and they are reached through the
 * inflate and bind factories.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/activity_weather (written in the form the data binding compiler generates). */
public abstract class ActivityWeatherBinding extends ViewDataBinding {
    public final android.widget.Button btnBack;
    /**
     * This binding sets no adapter or layout manager on the RecyclerView, so the caller must
     * supply both.
     */
    public final androidx.recyclerview.widget.RecyclerView rvForecast;
    public final android.widget.TextView tvCurrentTemp;
    public final android.widget.TextView tvHumidity;
    public final android.widget.TextView tvLastUpdate;
    public final android.widget.TextView tvLocation;
    public final android.widget.TextView tvPressure;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvWeatherDesc;
    public final android.widget.TextView tvWind;
    /**
     * Eight of the ten view parameters are TextViews, so a reorder here and in the Impl's casts
     * would compile while wiring, for example, tvHumidity to the pressure view.
     */
    protected ActivityWeatherBinding(Object c, View root, int localFieldCount, android.widget.Button btnBack, androidx.recyclerview.widget.RecyclerView rvForecast, android.widget.TextView tvCurrentTemp, android.widget.TextView tvHumidity, android.widget.TextView tvLastUpdate, android.widget.TextView tvLocation, android.widget.TextView tvPressure, android.widget.TextView tvTitle, android.widget.TextView tvWeatherDesc, android.widget.TextView tvWind) {
        super(c, root, localFieldCount);
        this.btnBack = btnBack;
        this.rvForecast = rvForecast;
        this.tvCurrentTemp = tvCurrentTemp;
        this.tvHumidity = tvHumidity;
        this.tvLastUpdate = tvLastUpdate;
        this.tvLocation = tvLocation;
        this.tvPressure = tvPressure;
        this.tvTitle = tvTitle;
        this.tvWeatherDesc = tvWeatherDesc;
        this.tvWind = tvWind;
    }
    public static ActivityWeatherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.activity_weather, root, attachToRoot, null); }
    public static ActivityWeatherBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ActivityWeatherBinding bind(View view) { return (ActivityWeatherBinding) bind(null, view, R.layout.activity_weather); }
}
