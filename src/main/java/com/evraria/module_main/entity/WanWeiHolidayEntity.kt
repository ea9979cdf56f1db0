/*
 * Same envelope fields as the calendar entity, wrapping a ShowapiResHolidayBody instead.
 */
package com.evraria.module_main.entity

data class WanWeiHolidayEntity(
    val showapi_fee_num: Int,
    val showapi_res_body: ShowapiResHolidayBody,
    val showapi_res_code: Int,
    val showapi_res_error: String,
    val showapi_res_id: String
)
