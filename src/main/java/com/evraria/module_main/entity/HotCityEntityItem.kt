package com.evraria.module_main.entity

/**
 * One item of assets/city.json; adm1 is both shown and posted.
 */
data class HotCityEntityItem(
    val adm1: String
)
