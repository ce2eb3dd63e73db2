/*
 * Shows a list of WeatherForecastItem rows in a RecyclerView. onCreateViewHolder inflates one row
 * binding, and onBindViewHolder passes the item at the given position to the holder. The holder
 * copies the item's date and description, plus the two strings its methods return, into the row's
 * text views. The adapter reads the list from its constructor directly, both for the item count
 * and for binding.
 */
package com.albevex.zzrjk.weather

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albevex.zzrjk.databinding.ItemWeatherForecastBinding

/**
 * 天气预报列表的RecyclerView适配器
 */
class WeatherForecastAdapter(
    private val forecastList: List<WeatherForecastItem>
) : RecyclerView.Adapter<WeatherForecastAdapter.WeatherForecastViewHolder>() {

    inner class WeatherForecastViewHolder(
        private val binding: ItemWeatherForecastBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(forecastItem: WeatherForecastItem) {
            binding.apply {
                tvDate.text = forecastItem.date
                tvTemperature.text = forecastItem.getTemperatureRange()
                tvWeatherDesc.text = forecastItem.description
                tvWeatherIcon.text = forecastItem.getWeatherIconUnicode()
            }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherForecastViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself. The parent is
        // passed so the row's layout params are resolved against it.
        val binding = ItemWeatherForecastBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WeatherForecastViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: WeatherForecastViewHolder, position: Int) {
        holder.bind(forecastList[position])
    }
    
    override fun getItemCount(): Int = forecastList.size
}
