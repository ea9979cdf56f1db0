/*
 * Immutable value pair of a desc string and a title string.
 */
package com.evraria.module_main.entity

data class Ac(
    val desc: String,
    val title: String
)
