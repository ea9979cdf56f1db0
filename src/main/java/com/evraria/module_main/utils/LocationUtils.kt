/*
 * Wraps one location client built from the given context and passes each call straight through;
 * listeners get fixes only from this instance's client.
 */
package com.evraria.module_main.utils

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient

/**
 * The screens' handle on the location client.
 */
class LocationUtils(context: Context) {

    private val client = LocationClient(context)

    fun registerListener(listener: BDAbstractLocationListener) {
        client.registerLocationListener(listener)
    }

    fun unregisterListener(listener: BDAbstractLocationListener) {
        client.unRegisterLocationListener(listener)
    }

    fun start() {
        client.start()
    }

    fun stop() {
        client.stop()
    }
}
