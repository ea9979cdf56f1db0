/*
 * A weather_city row keyed by id; namecn is what WeatherCityDao searches.
 */
package com.evraria.module_main.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "weather_city")
data class WeatherCityEntity(
    @PrimaryKey val id: Int,
    val provcn: String,
    val districtcn: String,
    val namecn: String
)
