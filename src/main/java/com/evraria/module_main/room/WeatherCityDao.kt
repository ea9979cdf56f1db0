/*
 * Searches the prefilled city table by a part of namecn; an empty name matches every row.
 */
package com.evraria.module_main.room

import androidx.room.Dao
import androidx.room.Query
import com.evraria.module_main.entity.WeatherCityEntity

@Dao
interface WeatherCityDao {

    /**
     * Cities whose name contains name.
     */
    @Query("SELECT * FROM weather_city WHERE namecn LIKE '%' || :name || '%'")
    suspend fun queryCity(name: String): List<WeatherCityEntity>
}
