package com.evraria.module_main.entity

/**
 * One coming day; temperatures are whole degrees held as text.
 */
data class Day(
    val daytime: String,
    val day_weather: String,
    val day_weather_pic: String,
    val day_air_temperature: String,
    val day_wind_direction: String,
    val day_wind_power: String,
    val night_weather: String,
    val night_weather_pic: String,
    val night_air_temperature: String,
    val night_wind_direction: String,
    val night_wind_power: String
)
