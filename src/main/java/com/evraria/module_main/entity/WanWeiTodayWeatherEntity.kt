/*
 * Same envelope fields around a ShowapiResBody; data class supplies equals, hashCode and copy.
 */
package com.evraria.module_main.entity

data class WanWeiTodayWeatherEntity(
    val showapi_fee_num: Int,
    val showapi_res_body: ShowapiResBody,
    val showapi_res_code: Int,
    val showapi_res_error: String,
    val showapi_res_id: String
)
