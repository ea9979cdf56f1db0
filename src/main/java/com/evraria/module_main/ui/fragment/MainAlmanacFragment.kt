/*
 * Fills the almanac tab: the yi and ji text for a date, and a list of this year's holidays. Both
 * come from LiveData on the view model, whose requests are made against this fragment as lifecycle
 * owner. initView registers the observers and the calendar listener, then asks for today's entry
 * and this year's holidays; each later calendar selection asks again for its date, and the reply
 * overwrites the text.
 */
package com.evraria.module_main.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.adapter.MainHolidayAdapter
import com.evraria.module_main.databinding.FragmentMainAlmanacBinding
import com.evraria.module_main.model.WanWeiWeatherViewModel
import com.evraria.module_main.room.WeatherCityDataBase
import com.evraria.module_main.room.WeatherCityModelFactory
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Today's yi and ji first, then those of each day selected in the calendar; below, this year's
 * holidays.
 */
class MainAlmanacFragment :
    BaseViewModelFragment<FragmentMainAlmanacBinding, WanWeiWeatherViewModel>(),
    CalendarView.OnCalendarSelectListener {

    private var holidayAdapter: MainHolidayAdapter? = null

    override fun createViewBinding(): FragmentMainAlmanacBinding {
        return FragmentMainAlmanacBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): WanWeiWeatherViewModel {
        // ViewModelProvider keeps one model per fragment, so the factory runs only on the first
        // call, while lifecycleOwner is set again on every call.
        return ViewModelProvider(
            this, WeatherCityModelFactory(this, WeatherCityDataBase.getDataBase().dao())
        )[WanWeiWeatherViewModel::class.java].also { it.lifecycleOwner = this }
    }

    override fun initView(view: View) {
        holidayAdapter = MainHolidayAdapter(requireContext())
        binding.rvHoliday.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHoliday.adapter = holidayAdapter
        model.holidayEntity.observe(this) {
            // holidayAdapter is assigned a few lines up, before this observer is registered, so
            // the !! holds.
            holidayAdapter!!.refreshData(it.showapi_res_body.data)
        }
        model.chinaCalendarEntity.observe(this) {
            binding.tvYi.text = it.showapi_res_body.yi
            binding.tvJi.text = it.showapi_res_body.ji
        }
        binding.calendarView.setOnCalendarSelectListener(this)
        val today = Date()
        // Locale.CHINA fixes the digits used; yyyyMMdd gives the eight-digit date the calendar
        // endpoint takes, and yyyy the year for holidays.
        model.getChinaCalendar(SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(today))
        model.getYearHoliday(SimpleDateFormat("yyyy", Locale.CHINA).format(today))
    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        // isClick is ignored, so every selection asks again; month is padded as given, so
        // Calendar(year, 1, 2) becomes the year followed by 0102.
        model.getChinaCalendar(String.format(Locale.CHINA, "%04d%02d%02d", calendar.year, calendar.month, calendar.day))
    }
}
