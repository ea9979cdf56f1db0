/*
 * Holds location helpers; each read of locService builds a new LocationUtils and client.
 */
package com.evraria.module_main.utils

import com.blankj.utilcode.util.Utils

object WeatherInitializerUtils {

    /**
     * A location service over the application, for a screen to keep while it locates.
     */
    val locService: LocationUtils
        get() = LocationUtils(Utils.getApp())

    /**
     * The district of the last fix that had one.
     */
    var mDistrict = ""
}
