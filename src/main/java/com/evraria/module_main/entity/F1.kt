package com.evraria.module_main.entity

/**
 * Today's forecast: jiangshui is the chance of rain, sun_begin_end the sunrise and sunset.
 */
data class F1(
    val jiangshui: String,
    val sun_begin_end: String
)
