/*
 * Gives typed access to the four text views of a forecast row: date, temperature, description and
 * icon, with the icon shown as text. inflate builds a row from layout item_weather_forecast, and
 * bind wraps an existing view from that layout. The subclass sets the fields once, in the
 * constructor.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/item_weather_forecast (written in the form the data binding compiler generates). */
public abstract class ItemWeatherForecastBinding extends ViewDataBinding {
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvTemperature;
    public final android.widget.TextView tvWeatherDesc;
    public final android.widget.TextView tvWeatherIcon;
    protected ItemWeatherForecastBinding(Object c, View root, int localFieldCount, android.widget.TextView tvDate, android.widget.TextView tvTemperature, android.widget.TextView tvWeatherDesc, android.widget.TextView tvWeatherIcon) {
        super(c, root, localFieldCount);
        this.tvDate = tvDate;
        this.tvTemperature = tvTemperature;
        this.tvWeatherDesc = tvWeatherDesc;
        this.tvWeatherIcon = tvWeatherIcon;
    }
    /**
     * With attachToRoot false, the parent only supplies layout params and the caller adds the
     * view.
     */
    public static ItemWeatherForecastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.item_weather_forecast, root, attachToRoot, null); }
    public static ItemWeatherForecastBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ItemWeatherForecastBinding bind(View view) { return (ItemWeatherForecastBinding) bind(null, view, R.layout.item_weather_forecast); }
}
