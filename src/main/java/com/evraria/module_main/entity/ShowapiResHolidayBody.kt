/*
 * Groups a HolidayData list with a remark and a numeric return code.
 */
package com.evraria.module_main.entity

data class ShowapiResHolidayBody(
    val data: List<HolidayData>,
    val remark: String,
    val ret_code: Int
)
