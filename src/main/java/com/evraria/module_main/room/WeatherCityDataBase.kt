/*
 * Opens the city database once per process and hands out its dao.
 */
package com.evraria.module_main.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.evraria.module_main.entity.WeatherCityEntity

/**
 * The city table ships prefilled in assets/weather_city.db.
 */
@Database(entities = [WeatherCityEntity::class], version = 1, exportSchema = false)
abstract class WeatherCityDataBase : RoomDatabase() {

    abstract fun dao(): WeatherCityDao

    companion object {
        /**
         * Built on the first getDataBase call, so Utils must already hold the application; Room
         * copies the asset only when no weather_city.db exists yet.
         */
        private val instance: WeatherCityDataBase by lazy {
            Room.databaseBuilder(Utils.getApp(), WeatherCityDataBase::class.java, "weather_city.db")
                .createFromAsset("weather_city.db")
                .build()
        }

        fun getDataBase(): WeatherCityDataBase = instance
    }
}
