package com.evraria.module_main.entity

/**
 * One hour of the next 24; temperature is whole degrees held as text.
 */
data class Hour(
    val time: String,
    val weather: String,
    val weather_pic: String,
    val temperature: String,
    val wind_direction: String,
    val wind_power: String
)
