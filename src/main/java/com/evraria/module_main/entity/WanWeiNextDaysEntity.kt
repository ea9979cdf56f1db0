package com.evraria.module_main.entity

/**
 * Same envelope shape; showapi_res_body holds the coming days.
 */
data class WanWeiNextDaysEntity(
    val showapi_fee_num: Int,
    val showapi_res_body: ShowapiResNextDaysBody,
    val showapi_res_code: Int,
    val showapi_res_error: String,
    val showapi_res_id: String
)
