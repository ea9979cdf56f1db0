/*
 * Current conditions inside ShowapiResBody, each value kept as the returned text.
 */
package com.evraria.module_main.entity

data class Now(
    val aqi: String,
    val sd: String,
    val temperature: String,
    val weather: String,
    val weather_pic: String,
    val wind_direction: String,
    val wind_power: String
)
