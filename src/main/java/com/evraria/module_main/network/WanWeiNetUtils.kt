/*
 * Wraps the five showapi endpoints in one object, so view models make one call per request with a
 * callback instead of touching Retrofit. Every method follows the same order: call onLoad on the
 * listener, build a service, start the request with the given lifecycleOwner, and forward the
 * DefaultObserver's onSuccess or onError to the listener unchanged. Responses are not inspected
 * here; checking showapi_res_code is left to the caller. The object keeps no state between calls.
 */
package com.evraria.module_main.network

import androidx.lifecycle.LifecycleOwner

import com.evraria.lib_base.listener.BaseCallBackListener
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.entity.WanWeiChinaCalendarEntity
import com.evraria.module_main.entity.WanWeiHolidayEntity
import com.evraria.module_main.entity.WanWeiNext24WeatherEntity
import com.evraria.module_main.entity.WanWeiNextDaysEntity
import com.evraria.module_main.entity.WanWeiTodayWeatherEntity

object WanWeiNetUtils {
    /**
     * Retrofit requires the base URL to end with a slash, and WanWeiService paths are resolved
     * relative to it.
     */
    private fun getWanWeiRetrofit() = RetrofitUtils.getRetrofitBuilder("https://route.showapi.com/")
    /**
     * Builds a new Retrofit instance and service proxy on every request. Nothing is cached, so a
     * change to the builder takes effect on the next call.
     */
    private fun getWanWeiServices() = getWanWeiRetrofit().build().create(WanWeiService::class.java)

    /**
     * 获取指定城市当前天气
     */
    fun getTodayWeather(lifecycleOwner: LifecycleOwner, city: String, callBackListener: BaseCallBackListener<WanWeiTodayWeatherEntity>) {
        // onLoad runs on the caller's thread before the request is subscribed, so the listener's
        // loading state starts before any result can arrive.
        callBackListener.onLoad()
        // The lifecycleOwner passed in goes to with() before subscribe. The view model passes its
        // current owner on each call.
        getWanWeiServices().getTodayWeather(city).with(lifecycleOwner)
            .subscribe(object : DefaultObserver<WanWeiTodayWeatherEntity>() {
                override fun onSuccess(response: WanWeiTodayWeatherEntity) {
                    callBackListener.onSuccess(response)
                }

                // Only the message string reaches the listener; the original exception is not
                // forwarded.
                override fun onError(message: String?) {
                    callBackListener.onError(message)
                }
            })
    }

    /**
     * 获取指定城市未来24小时的天气预报
     */
    fun getNext24Weather(lifecycleOwner: LifecycleOwner, city: String, callBackListener: BaseCallBackListener<WanWeiNext24WeatherEntity>) {
        callBackListener.onLoad()
        getWanWeiServices().getNext24Weather(city).with(lifecycleOwner)
            .subscribe(object : DefaultObserver<WanWeiNext24WeatherEntity>() {
                override fun onSuccess(response: WanWeiNext24WeatherEntity) {
                    callBackListener.onSuccess(response)
                }

                override fun onError(message: String?) {
                    callBackListener.onError(message)
                }
            })
    }

    /**
     * 获取指定城市未来几天天气预报
     */
    fun getNextDaysWeather(lifecycleOwner: LifecycleOwner, city: String, callBackListener: BaseCallBackListener<WanWeiNextDaysEntity>) {
        callBackListener.onLoad()
        getWanWeiServices().getNextDaysWeather(city).with(lifecycleOwner)
            .subscribe(object : DefaultObserver<WanWeiNextDaysEntity>() {
                override fun onSuccess(response: WanWeiNextDaysEntity) {
                    callBackListener.onSuccess(response)
                }

                override fun onError(message: String?) {
                    callBackListener.onError(message)
                }
            })
    }

    /**
     * 通过年份查询
     */
    fun getYearHoliday(lifecycleOwner: LifecycleOwner, year: String, callBackListener: BaseCallBackListener<WanWeiHolidayEntity>) {
        // Follows the same order as the weather calls, and the year string is forwarded as given.
        callBackListener.onLoad()
        getWanWeiServices().getYearHoliday(year).with(lifecycleOwner)
            .subscribe(object :DefaultObserver<WanWeiHolidayEntity>(){
                override fun onSuccess(response: WanWeiHolidayEntity) {
                    callBackListener.onSuccess(response)
                }

                override fun onError(message: String?) {
                   callBackListener.onError(message)
                }
            })
    }

    /**
     * 通过日期查询日历
     */
    fun getChinaCalendar(lifecycleOwner: LifecycleOwner, date: String, callBackListener: BaseCallBackListener<WanWeiChinaCalendarEntity>) {
        callBackListener.onLoad()
        getWanWeiServices().getChinaCalendar(date).with(lifecycleOwner)
            .subscribe(object :DefaultObserver<WanWeiChinaCalendarEntity>(){
                override fun onSuccess(response: WanWeiChinaCalendarEntity) {
                    callBackListener.onSuccess(response)
                }

                override fun onError(message: String?) {
                    callBackListener.onError(message)
                }
            })
    }
}
