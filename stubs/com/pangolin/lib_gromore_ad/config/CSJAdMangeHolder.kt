// Stand-in for the ad service's holder (an ad network cannot be had here): it takes every call
// that the app makes and shows no ad.
package com.pangolin.lib_gromore_ad.config

import android.app.Activity
import android.widget.FrameLayout

object CSJAdMangeHolder {

    fun getInstance() = this

    fun loadInterstitialFullAd(activity: Activity, isClick: Boolean = false) {
    }

    fun loadInformationFlowAd(activity: Activity, container: FrameLayout, tag: String?) {
    }
}
