/*
 * Same envelope fields around a Showapi24ResBody, compared by value as a data class.
 */
package com.evraria.module_main.entity

data class WanWeiNext24WeatherEntity(
    val showapi_fee_num: Int,
    val showapi_res_body: Showapi24ResBody,
    val showapi_res_code: Int,
    val showapi_res_error: String,
    val showapi_res_id: String
)
