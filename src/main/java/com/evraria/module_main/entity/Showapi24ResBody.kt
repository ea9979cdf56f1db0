/*
 * Reply body listing the coming hours, one Hour per entry.
 */
package com.evraria.module_main.entity

data class Showapi24ResBody(
    val hourList: List<Hour>
)
