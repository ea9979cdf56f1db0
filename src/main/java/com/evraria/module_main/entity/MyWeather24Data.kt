package com.evraria.module_main.entity

import com.evraria.module_main.view.IBaseWeatherData

/**
 * Implements IBaseWeatherData for one hour, tagged with its Hour.
 */
class MyWeather24Data(override val highDegree: Int, val date: Hour) :IBaseWeatherData{
    // Hourly data carries a single temperature, so the low equals the high
    override val lowDegree: Int
        get() = highDegree

}
