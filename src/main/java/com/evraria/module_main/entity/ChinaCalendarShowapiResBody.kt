/*
 * Immutable holder of one response body, with twenty-one non-null String fields plus the Int
 * ret_code; the data class supplies value equality, copy and toString.
 */
package com.evraria.module_main.entity

data class ChinaCalendarShowapiResBody(
    val chongsha: String,
    val dizhi: String,
    val ganzhi: String,
    val gongli: String,
    val ji: String,
    val jieqi24: String,
    val jieri: String,
    val jsyq: String,
    val msg: String,
    val nayin: String,
    val nongli: String,
    val pzbj: String,
    val ret_code: Int,
    val rulueli: String,
    val shengxiao: String,
    val tszf: String,
    val wxcy: String,
    val xingzuo: String,
    val xsyj: String,
    val yi: String,
    val zhiri: String,
    val zhishen: String
)
