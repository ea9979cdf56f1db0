/*
 * Per-day adapter in which every cell gets the same fixed width and shows the daytime, day and
 * night weather with icons, and the winds. Its WeatherView also receives the items before and
 * after it and the shared max and min.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.lib_base.widget.BaseRvAdapter
import com.evraria.module_main.databinding.AdapterNextDaysWeatherBinding
import com.evraria.module_main.entity.MyWeatherNextDaysData

/**
 * One item a day, itemWidth wide; its WeatherView draws the high and the low between max and min.
 */
class NextDaysWeatherAdapter(
    private val context: Context,
    private val itemWidth: Int,
    private val max: Int,
    private val min: Int
) : BaseRvAdapter<MyWeatherNextDaysData, AdapterNextDaysWeatherBinding>() {

    override fun createBinding(parent: ViewGroup): AdapterNextDaysWeatherBinding {
        val binding = AdapterNextDaysWeatherBinding.inflate(LayoutInflater.from(context), parent, false)
        // Set on the params that inflate built from the parent, before the holder exists, so every
        // cell is itemWidth wide whatever its content.
        binding.root.layoutParams.width = itemWidth
        return binding
    }

    override fun bindData(binding: AdapterNextDaysWeatherBinding, position: Int, data: MyWeatherNextDaysData) {
        val day = data.date
        binding.tvTime.text = day.daytime
        binding.tvWeatherDayText.text = day.day_weather
        // The pic fields are urls handed to Glide, one request per icon on each bind.
        ImageGlideUtils.glideLoad(context, day.day_weather_pic, binding.ivWeatherDayIcon)
        binding.tvWeatherNightText.text = day.night_weather
        ImageGlideUtils.glideLoad(context, day.night_weather_pic, binding.ivWeatherNightIcon)
        binding.tvWindDayDir.text = day.day_wind_direction
        binding.tvWindDayScale.text = day.day_wind_power
        binding.tvWindNightDir.text = day.night_wind_direction
        binding.tvWindNightScale.text = day.night_wind_power
        // getOrNull gives null at the ends: index 0 has no previous item, and the last has no
        // next.
        binding.weatherView.setData(data, dataList.getOrNull(position - 1), dataList.getOrNull(position + 1), max, min)
    }
}
