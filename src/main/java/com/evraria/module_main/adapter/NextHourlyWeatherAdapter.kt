/*
 * Per-hour adapter with equal-width cells showing time, weather text, icon and wind. Each
 * WeatherView gets its neighbours and the max and min range.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.lib_base.widget.BaseRvAdapter
import com.evraria.module_main.databinding.AdapterNextWeatherBinding
import com.evraria.module_main.entity.MyWeather24Data

/**
 * One item an hour, itemWidth wide; its WeatherView is scaled between max and min.
 */
class NextHourlyWeatherAdapter(
    private val context: Context,
    private val itemWidth: Int,
    var max: Int,
    var min: Int
) : BaseRvAdapter<MyWeather24Data, AdapterNextWeatherBinding>() {

    override fun createBinding(parent: ViewGroup): AdapterNextWeatherBinding {
        val binding = AdapterNextWeatherBinding.inflate(LayoutInflater.from(context), parent, false)
        // Fixed here, so each cell is itemWidth wide regardless of text length.
        binding.root.layoutParams.width = itemWidth
        return binding
    }

    override fun bindData(binding: AdapterNextWeatherBinding, position: Int, data: MyWeather24Data) {
        binding.tvTime.text = data.date.time
        binding.tvWeatherText.text = data.date.weather
        ImageGlideUtils.glideLoad(context, data.date.weather_pic, binding.ivWeatherIcon)
        binding.tvWindDir.text = data.date.wind_direction
        binding.tvWindScale.text = data.date.wind_power
        // max and min are read at bind time, so new values reach only rows bound afterwards, such
        // as after refreshData; the first and last items get null neighbours.
        binding.weatherView.setData(data, dataList.getOrNull(position - 1), dataList.getOrNull(position + 1), max, min)
    }
}
