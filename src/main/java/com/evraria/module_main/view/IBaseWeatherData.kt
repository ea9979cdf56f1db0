/*
 * WeatherView treats equal high and low as a single temperature.
 */
package com.evraria.module_main.view

/**
 * The two temperatures that WeatherView draws for one item.
 */
interface IBaseWeatherData {
    val highDegree: Int
    val lowDegree: Int
}
