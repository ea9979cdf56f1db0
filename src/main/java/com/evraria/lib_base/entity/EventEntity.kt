package com.evraria.lib_base.entity

/**
 * Posted on EventBus; code 1 carries a city name in data.
 */
data class EventEntity(val code: Int, val data: Any)
