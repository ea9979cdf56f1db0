package com.evraria.module_main.entity

/**
 * Body of WanWeiTodayWeatherEntity: the weather now and today's forecast.
 */
data class ShowapiResBody(
    val now: Now,
    val f1: F1
)
