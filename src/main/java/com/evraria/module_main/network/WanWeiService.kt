/*
 * Declares the WanWei endpoints as Retrofit calls, plus an Observable extension that ties a call
 * to a screen. Each method maps to a relative path with one query value and returns a cold
 * Observable, so nothing is sent until it is subscribed. with() runs that request on the io
 * scheduler, delivers its result on the main thread and cancels it when the owner is destroyed.
 */
package com.evraria.module_main.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.evraria.module_main.entity.WanWeiChinaCalendarEntity
import com.evraria.module_main.entity.WanWeiHolidayEntity
import com.evraria.module_main.entity.WanWeiNext24WeatherEntity
import com.evraria.module_main.entity.WanWeiNextDaysEntity
import com.evraria.module_main.entity.WanWeiTodayWeatherEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Query

interface WanWeiService {

    @GET("9-2")
    fun getTodayWeather(@Query("area") area: String): Observable<WanWeiTodayWeatherEntity>

    @GET("9-8")
    fun getNext24Weather(@Query("area") area: String): Observable<WanWeiNext24WeatherEntity>

    @GET("9-9")
    fun getNextDaysWeather(@Query("area") area: String): Observable<WanWeiNextDaysEntity>

    @GET("1701-1")
    fun getYearHoliday(@Query("year") year: String): Observable<WanWeiHolidayEntity>

    @GET("856-1")
    fun getChinaCalendar(@Query("date") date: String): Observable<WanWeiChinaCalendarEntity>
}

/**
 * Requests on the io scheduler, replies on the main thread; the request is disposed when owner is
 * destroyed.
 */
fun <T : Any> Observable<T>.with(owner: LifecycleOwner): Observable<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { disposable ->
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Each subscription adds its own observer to owner's lifecycle, so a destroyed
                    // screen disposes every request it started, whether or not it has answered.
                    disposable.dispose()
                }
            })
        }
