/*
 * Wraps a ChinaCalendarShowapiResBody with fee count, result code, error text and id fields.
 */
package com.evraria.module_main.entity

data class WanWeiChinaCalendarEntity(
    val showapi_fee_num: Int,
    val showapi_res_body: ChinaCalendarShowapiResBody,
    val showapi_res_code: Int,
    val showapi_res_error: String,
    val showapi_res_id: String
)
