/*
 * Shows a horizontal list of next-days weather for the saved city and reloads it when a
 * city-change event arrives. initView registers with EventBus, reads the stored city, asks the
 * view model for forecast data and observes the result. Each emission is turned into
 * MyWeatherNextDaysData items with integer day and night temperatures. The lowest night and
 * highest day values go with the list to initNextDaysWeather, which builds a fresh adapter.
 * event() stores the new city and requests again, so the same observer redraws the list;
 * registration in initView is paired with unregister in onDestroy.
 */
package com.evraria.module_main.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.evraria.lib_base.entity.EventEntity
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.utils.MmkvUtils
import com.evraria.lib_base.widget.BaseRvAdapter
import com.evraria.module_main.adapter.NextDaysWeatherAdapter
import com.evraria.module_main.databinding.FragmentMainNextDayBinding
import com.evraria.module_main.entity.Day
import com.evraria.module_main.entity.MyWeatherNextDaysData
import com.evraria.module_main.model.WanWeiWeatherViewModel
import com.evraria.module_main.room.WeatherCityDataBase
import com.evraria.module_main.room.WeatherCityModelFactory
import com.evraria.module_main.ui.activity.MainSearchCityActivity
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainNextDayFragment :
    BaseViewModelFragment<FragmentMainNextDayBinding, WanWeiWeatherViewModel>() {
    private var weatherAdapter: NextDaysWeatherAdapter? = null

    override fun createViewBinding(): FragmentMainNextDayBinding {
        return FragmentMainNextDayBinding.inflate(layoutInflater)
    }

    /**
     * The factory is built with this fragment and the city DAO, and lifecycleOwner is set on the
     * model right after it is obtained, before initView uses it.
     */
    override fun createViewModel(): WanWeiWeatherViewModel {
        return ViewModelProvider(
            this,
            WeatherCityModelFactory(this, WeatherCityDataBase.getDataBase().dao())
        )
            .get(
                WanWeiWeatherViewModel::class.java
            ).also { it.lifecycleOwner = this }
    }

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        // The same key is written in event(), so the last city chosen there is the one shown and
        // requested on the next start.
        val cityName: String = MmkvUtils.get("WEATHER_CITY_KEY", "北京")
        binding.tvCity.text = cityName
        binding.tvCity.setOnClickListener {
            CSJAdMangeHolder.getInstance().loadInterstitialFullAd(requireActivity(), true)
            startOrdinaryJump(MainSearchCityActivity::class.java)
        }
        model.getNextDaysWeather(cityName)

        // Every emission rebuilds all three lists from scratch, so old days never mix with a new
        // city's data.
        model.nextDaysWeatherEntity.observe(this) { nextDaysWeatherBean ->
            val myWeatherNextDaysDatas: MutableList<MyWeatherNextDaysData> =
                ArrayList()
            val dayList: List<Day> =
                nextDaysWeatherBean.showapi_res_body.dayList
            val minInt: MutableList<Int> = ArrayList()
            val maxInt: MutableList<Int> = ArrayList()

            for (i in dayList.indices) {
                // Day temperature feeds the max list and night temperature the min list; e.g. days
                // 30/28/33 and nights 20/18/22 give max 33 and min 18 for the adapter.
                val max = dayList[i].day_air_temperature.toInt()
                val min = dayList[i].night_air_temperature.toInt()
                maxInt.add(max)
                minInt.add(min)
                myWeatherNextDaysDatas.add(
                    MyWeatherNextDaysData(
                        max,
                        min, dayList[i]
                    )
                )
            }
            initNextDaysWeather(myWeatherNextDaysDatas, minInt, maxInt)
        }

    }

    private fun initNextDaysWeather(
        myWeatherNextDaysDatas: MutableList<MyWeatherNextDaysData>,
        minInt: List<Int>,
        maxInt: List<Int>
    ) {
        // With an empty day list, minOrNull and maxOrNull return null, so the adapter gets the
        // fixed range -40 to 50 instead.
        val min = minInt.minOrNull() ?: -40
        val max = maxInt.maxOrNull() ?: 50
        // Each item is one sixth of the app screen width, e.g. 1080 px gives 180 px, so about six
        // days fit across.
        val itemWidth = ScreenUtils.getAppScreenWidth() / 6
        // A new adapter replaces the previous one on every emission, which is why the layout
        // manager, data and click listener are all set again below.
        weatherAdapter = NextDaysWeatherAdapter(requireContext(), itemWidth, max, min)

        binding.rvNextWeather.adapter = weatherAdapter
        binding.rvNextWeather.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        weatherAdapter!!.refreshData(myWeatherNextDaysDatas)

        weatherAdapter!!.setOnListClickListener(object :
            BaseRvAdapter.OnListClickListener<MyWeatherNextDaysData> {
            // Tapping any day only loads an interstitial ad; the clicked item is not used for
            // navigation.
            override fun itemClick(view: View, position: Int, data: MyWeatherNextDaysData) {
                CSJAdMangeHolder.getInstance().loadInterstitialFullAd(requireActivity(), true)
            }

        })

    }

    /**
     * Delivered on the main thread so it can update binding views, and only while registered
     * between initView and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        CSJAdMangeHolder.getInstance().loadInterstitialFullAd(requireActivity(), true)
        val cityName = eventBusEntity.data.toString()
        // 存入缓存
        MmkvUtils.save("WEATHER_CITY_KEY", cityName)
        binding.tvCity.text = cityName
        model.getNextDaysWeather(cityName)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Each resume loads a feed ad into flAd, tagged with this fragment's canonical class name.
        CSJAdMangeHolder.getInstance().loadInformationFlowAd(requireActivity(), binding.flAd,this.javaClass.canonicalName)
    }
}
