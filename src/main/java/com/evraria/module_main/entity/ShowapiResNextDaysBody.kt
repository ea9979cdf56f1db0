/*
 * Body of WanWeiNextDaysEntity, listing one Day per coming day.
 */
package com.evraria.module_main.entity

data class ShowapiResNextDaysBody(
    val dayList: List<Day>
)
