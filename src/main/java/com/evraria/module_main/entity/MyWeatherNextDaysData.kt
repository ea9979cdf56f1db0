/*
 * Holds separate high and low temperatures plus a Day, implementing IBaseWeatherData.
 */
package com.evraria.module_main.entity

import com.evraria.module_main.view.IBaseWeatherData

class MyWeatherNextDaysData(
    override val highDegree: Int,
    override val lowDegree: Int,
    val date: Day,
) : IBaseWeatherData
