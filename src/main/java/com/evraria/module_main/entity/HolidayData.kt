/*
 * Immutable holder of holiday text fields plus an inverse_days list.
 */
package com.evraria.module_main.entity

data class HolidayData(
    val begin: String,
    val end: String,
    val holiday: String,
    val holiday_remark: String,
    val inverse_days: List<String>
)
