/*
 * Gives WanWeiWeatherViewModel its lifecycle owner and city dao through a ViewModelProvider.
 */
package com.evraria.module_main.room

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evraria.module_main.model.WanWeiWeatherViewModel

/**
 * Builds WanWeiWeatherViewModel with the owner that its requests are tied to and the city dao.
 */
class WeatherCityModelFactory(
    private val owner: LifecycleOwner,
    private val dao: WeatherCityDao
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so this factory suits only requests for WanWeiWeatherViewModel; any
     * other class gets the wrong type back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        WanWeiWeatherViewModel(owner, dao) as T
}
