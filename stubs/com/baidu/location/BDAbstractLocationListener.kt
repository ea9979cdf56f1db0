// Stand-in for the Baidu location SDK (a device service): a fix is the last one that Android's
// LocationManager knows (GPS, else network), its address comes from Android's Geocoder, and it
// reaches the listeners on the main thread once per start().
package com.baidu.location

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import java.util.Locale

abstract class BDAbstractLocationListener {

    abstract fun onReceiveLocation(bdLocation: BDLocation)

    open fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String) {
    }
}

/**
 * locType is 61 for a GPS fix, 161 for a network fix and 62 when there is none; a missing
 * coordinate is Double.MIN_VALUE.
 */
class BDLocation {
    var locType = 62
    var latitude = Double.MIN_VALUE
    var longitude = Double.MIN_VALUE
    var addrStr: String? = null
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var street: String? = null
    var town: String? = null
}

class LocationClient(context: Context) {

    private val context = context.applicationContext
    private val listeners = ArrayList<BDAbstractLocationListener>()
    private var started = false

    fun registerLocationListener(listener: BDAbstractLocationListener) {
        listeners.add(listener)
    }

    fun unRegisterLocationListener(listener: BDAbstractLocationListener) {
        listeners.remove(listener)
    }

    /**
     * Unlike the SDK, whose start() returns at once and locates in the background, this start()
     * reads the last fix and runs the Geocoder lookup on the caller's thread; only the delivery is
     * posted.
     */
    fun start() {
        started = true
        val bdLocation = BDLocation()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        val fix = gps ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (fix != null) {
            bdLocation.locType = if (gps != null) 61 else 161
            bdLocation.latitude = fix.latitude
            bdLocation.longitude = fix.longitude
            Geocoder(context, Locale.CHINA).getFromLocation(fix.latitude, fix.longitude, 1)?.firstOrNull()?.let {
                bdLocation.addrStr = it.getAddressLine(0)
                bdLocation.country = it.countryName
                bdLocation.province = it.adminArea
                bdLocation.city = it.locality
                bdLocation.district = it.subLocality
                bdLocation.street = it.thoroughfare
            }
        }
        Handler(Looper.getMainLooper()).post {
            if (started) {
                listeners.toList().forEach { it.onReceiveLocation(bdLocation) }
            }
        }
    }

    fun stop() {
        started = false
    }
}
