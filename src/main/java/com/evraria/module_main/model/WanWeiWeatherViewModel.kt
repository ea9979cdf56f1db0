/*
 * Holds the weather screen's state in LiveData fields and fills them from a local city query or
 * from five remote requests. Each remote method passes lifecycleOwner and a callback to
 * WanWeiNetUtils. That callback calls showLoading at the start and hideLoading on either outcome,
 * shows a toast on errors, and posts the payload only when its showapi_res_code passes
 * isWanWeiSucceed. So observers see a new value only on success, and a failure leaves the previous
 * value in place. getCity runs the dao query in a coroutine launched from this view model and
 * posts the resulting list.
 */
package com.evraria.module_main.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.evraria.lib_base.listener.BaseCallBackListener
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.module_main.entity.WanWeiChinaCalendarEntity
import com.evraria.module_main.entity.WanWeiHolidayEntity
import com.evraria.module_main.entity.WanWeiNext24WeatherEntity
import com.evraria.module_main.entity.WanWeiNextDaysEntity
import com.evraria.module_main.entity.WanWeiTodayWeatherEntity
import com.evraria.module_main.entity.WeatherCityEntity
import com.evraria.module_main.network.WanWeiNetUtils
import com.evraria.module_main.room.WeatherCityDao

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Network calls are tied to lifecycleOwner, not to this view model's own scope; a recreated screen
 * sets itself as lifecycleOwner. dao is used only by the local city search.
 */
class WanWeiWeatherViewModel(var lifecycleOwner: LifecycleOwner,
                             private val dao: WeatherCityDao) : BaseViewModel() {

    /**
     * Each LiveData field is written only with postValue, so it can be filled from a callback or
     * coroutine thread. Nothing in this class reads the fields back; they exist for observers.
     */
    val todayWeatherEntity = MutableLiveData<WanWeiTodayWeatherEntity>()

    val next24WeatherEntity = MutableLiveData<WanWeiNext24WeatherEntity>()

    val nextDaysWeatherEntity = MutableLiveData<WanWeiNextDaysEntity>()

    /**
     * Each getCity result replaces the whole list; earlier results are not merged in.
     */
    val searchCityList = MutableLiveData<List<WeatherCityEntity>>()

    val holidayEntity = MutableLiveData<WanWeiHolidayEntity>()

    val chinaCalendarEntity = MutableLiveData<WanWeiChinaCalendarEntity>()
    /**
     * 查询城市
     */
    fun getCity(city: String): Job = launch {
        // The query runs inside the launched coroutine, not on the caller's thread. Cancelling the
        // returned Job drops a stale search before it posts.
        val list = dao.queryCity(city)
        searchCityList.postValue(list)
    }

    /**
     * 获取指定城市当前天气
     */
    fun getTodayWeather(city: String) {
        // WanWeiNetUtils calls onLoad before it sends the request, so showLoading runs first, and
        // both outcomes below call hideLoading.
        WanWeiNetUtils.getTodayWeather(lifecycleOwner, city, object : BaseCallBackListener<WanWeiTodayWeatherEntity>() {
            override fun onLoad() {
                showLoading()
            }

            override fun onError(message: String?) {
                hideLoading()
                showToast(message)
            }

            override fun onSuccess(data: WanWeiTodayWeatherEntity) {
                hideLoading()
                // hideLoading comes before the code check, so the indicator clears even when the
                // server answers with a failure code. In that case the LiveData keeps its old
                // value.
                if (isWanWeiSucceed(data.showapi_res_code)) {
                    todayWeatherEntity.postValue(data)
                }
            }
        })
    }

    /**
     * 获取指定城市未来24小时的天气预报
     */
    fun getNext24Weather(city: String) {
        WanWeiNetUtils.getNext24Weather(lifecycleOwner, city, object : BaseCallBackListener<WanWeiNext24WeatherEntity>() {
            override fun onLoad() {
                showLoading()
            }

            override fun onError(message: String?) {
                hideLoading()
                showToast(message)
            }

            override fun onSuccess(data: WanWeiNext24WeatherEntity) {
                hideLoading()
                if (isWanWeiSucceed(data.showapi_res_code)) {
                    next24WeatherEntity.postValue(data)
                }
            }
        })
    }

    /**
     * 获取指定城市未来几天天气预报
     */
    fun getNextDaysWeather(city: String) {
        WanWeiNetUtils.getNextDaysWeather(lifecycleOwner, city, object : BaseCallBackListener<WanWeiNextDaysEntity>() {
            override fun onLoad() {
                showLoading()
            }

            override fun onError(message: String?) {
                hideLoading()
                showToast(message)
            }

            override fun onSuccess(data: WanWeiNextDaysEntity) {
                hideLoading()
                if (isWanWeiSucceed(data.showapi_res_code)) {
                    nextDaysWeatherEntity.postValue(data)
                }
            }
        })
    }

    /**
     * 年度节假日
     */
    fun getYearHoliday(year: String) {
        // The year string is forwarded as given; nothing here parses or checks it.
        WanWeiNetUtils.getYearHoliday(lifecycleOwner, year, object : BaseCallBackListener<WanWeiHolidayEntity>() {
            override fun onLoad() {
                showLoading()
            }

            override fun onError(message: String?) {
                hideLoading()
                showToast(message)
            }

            override fun onSuccess(data: WanWeiHolidayEntity) {
                hideLoading()
                if (isWanWeiSucceed(data.showapi_res_code)) {
                    holidayEntity.postValue(data)
                }
            }
        })
    }

    /**
     * 通过日期获取日历
     */
    fun getChinaCalendar(date: String) {
        WanWeiNetUtils.getChinaCalendar(lifecycleOwner,date,object :BaseCallBackListener<WanWeiChinaCalendarEntity>(){
            override fun onLoad() {
                showLoading()
            }

            override fun onError(message: String?) {
                hideLoading()
                showToast(message)
            }

            override fun onSuccess(data: WanWeiChinaCalendarEntity) {
                hideLoading()
                if (isWanWeiSucceed(data.showapi_res_code)) {
                    chinaCalendarEntity.postValue(data)
                }
            }
        })
    }

    /**
     * Only code 0 counts as success. For any other value, for example -1, it shows the toast
     * "-1:获取失败" and returns false, so the caller skips postValue.
     */
    private fun isWanWeiSucceed(code: Int): Boolean {
        return if (code == 0) {
            true
        } else {
            showToast("${code}:获取失败")
            false
        }
    }
}
