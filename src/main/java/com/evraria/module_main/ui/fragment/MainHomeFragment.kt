/*
 * Shows the current weather and a 24-hour forecast for the city saved under WEATHER_CITY_KEY.
 * initView registers the fragment with EventBus and starts the model's two requests. The fragment
 * observes two LiveData results: the today result fills the text views and icon, and the hourly
 * result becomes a MyWeather24Data list plus plain integer temperatures for a horizontal
 * RecyclerView adapter. A city posted as an EventEntity is saved and both requests run again, so
 * the same observers refresh the screen.
 */
package com.evraria.module_main.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.evraria.lib_base.entity.EventEntity
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.lib_base.utils.MmkvUtils
import com.evraria.lib_base.widget.BaseRvAdapter
import com.evraria.module_main.adapter.NextHourlyWeatherAdapter
import com.evraria.module_main.databinding.FragmentMainHomeBinding
import com.evraria.module_main.entity.MyWeather24Data
import com.evraria.module_main.entity.WanWeiTodayWeatherEntity
import com.evraria.module_main.model.WanWeiWeatherViewModel
import com.evraria.module_main.room.WeatherCityDataBase
import com.evraria.module_main.room.WeatherCityModelFactory
import com.evraria.module_main.ui.activity.MainSearchCityActivity
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainHomeFragment :
    BaseViewModelFragment<FragmentMainHomeBinding, WanWeiWeatherViewModel>() {

    /**
     * Created on the first hourly result and kept after that, so later cities only change its data
     * and its temperature range.
     */
    private var weatherAdapter: NextHourlyWeatherAdapter? = null

    override fun initView(view: View) {
        // Registered here and unregistered in onDestroy, so city events still arrive while the
        // view is rebuilt.
        EventBus.getDefault().register(this)
        initModel()
    }

    override fun createViewModel(): WanWeiWeatherViewModel {
        // The factory gets the Room DAO, and the fragment becomes the model's lifecycleOwner
        // before the model is used.
        return ViewModelProvider(
            this, WeatherCityModelFactory(this, WeatherCityDataBase.getDataBase().dao())
        )[WanWeiWeatherViewModel::class.java].also { it.lifecycleOwner = this }
    }

    override fun createViewBinding(): FragmentMainHomeBinding {
        return FragmentMainHomeBinding.inflate(layoutInflater)
    }

    private fun initModel() {
        // A fixed default city is used until a city has been saved by event.
        val cityName = MmkvUtils.get("WEATHER_CITY_KEY", "北京")
        // The requests start before the observers are attached; LiveData still hands the latest
        // value to an observer when it becomes active.
        model.getTodayWeather(cityName)
        model.getNext24Weather(cityName)
        binding.tvCity.text = cityName
        // Observed with the fragment, not its view lifecycle, as owner.
        model.todayWeatherEntity.observe(this) {
            initNowWeather(it)
        }
        model.next24WeatherEntity.observe(this) {
            val tempList = arrayListOf<MyWeather24Data>()
            val tempInt = arrayListOf<Int>()
            // Each temperature string is parsed with toInt, so "23" becomes 23, and a non-integer
            // string throws NumberFormatException.
            for (hour in it.showapi_res_body.hourList) {
                tempInt.add(hour.temperature.toInt())
                tempList.add(MyWeather24Data(hour.temperature.toInt(), hour))
            }
            initNext24Weather(tempList, tempInt)
        }

        binding.tvCity.setOnClickListener {
            CSJAdMangeHolder.getInstance().loadInterstitialFullAd(requireActivity(), true)
            startOrdinaryJump(MainSearchCityActivity::class.java)
        }

    }

    private fun initNowWeather(entity: WanWeiTodayWeatherEntity) {
        val weatherEntity = entity.showapi_res_body.now
        binding.tvApi.text = weatherEntity.aqi
        binding.tvSd.text = weatherEntity.sd
        binding.tvTemperature.text = "${weatherEntity.temperature}°C"
        binding.tvWeather.text = weatherEntity.weather
        binding.tvWindDirection.text = weatherEntity.wind_direction
        binding.tvWindPower.text = weatherEntity.wind_power
        binding.tvRain.text = entity.showapi_res_body.f1.jiangshui
        binding.tvSun.text = entity.showapi_res_body.f1.sun_begin_end
        ImageGlideUtils.glideLoad(requireContext(), weatherEntity.weather_pic, binding.ivWeatherIcon)
    }

    private fun initNext24Weather(tempList: List<MyWeather24Data>, tempInt: List<Int>) {
        // -40 and 50 are used only when the list is empty.
        val min = tempInt.minOrNull() ?: -40
        val max = tempInt.maxOrNull() ?: 50
        // The adapter is built only on the first result; each later city sets its own min/max.
        if (weatherAdapter == null) {
            // A sixth of the screen width per item shows about six hours at once; a 1080 px screen
            // gives 180 px items.
            val itemWidth = ScreenUtils.getAppScreenWidth() / 6
            weatherAdapter = NextHourlyWeatherAdapter(
                requireContext(),
                itemWidth,
                max,
                min
            )
            binding.rvNex24tWeather.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            binding.rvNex24tWeather.adapter = weatherAdapter
        }

        // The range is set before refreshData so rebinding uses it; temperatures 18 to 27 give min
        // 18 and max 27.
        weatherAdapter!!.max = max
        weatherAdapter!!.min = min
        weatherAdapter!!.refreshData(tempList)
        // A new listener replaces the old one on every hourly result.
        weatherAdapter!!.setOnListClickListener(object :
            BaseRvAdapter.OnListClickListener<MyWeather24Data> {
            override fun itemClick(view: View, position: Int, data: MyWeather24Data) {
                CSJAdMangeHolder.getInstance().loadInterstitialFullAd(requireActivity(), true)
            }
        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        CSJAdMangeHolder.getInstance().loadInterstitialFullAd(requireActivity(), true)
        val cityName = eventBusEntity.data.toString()
        binding.tvCity.text = cityName
        MmkvUtils.save("WEATHER_CITY_KEY", cityName)
        model.getTodayWeather(cityName)
        model.getNext24Weather(cityName)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
