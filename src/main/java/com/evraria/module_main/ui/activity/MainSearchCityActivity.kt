/*
 * Lets the user pick a city in one of three ways: tapping a hot city read from a bundled JSON
 * asset, typing a query whose results come back through the ViewModel's LiveData, or locating the
 * device. The hot-city and search paths post an EventEntity with code 1 and a city name on the
 * default EventBus and then close the screen. initView wires the hot-city grid and its header, the
 * search box, and the automatic location start. initPermission connects the shared location
 * service to locationListener, which fills the header and only posts and finishes when
 * mLocateClicked is set. onStop detaches the listener and stops the service, and onResume loads an
 * information-flow ad into flAd.
 */
package com.evraria.module_main.ui.activity

import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions
import com.evraria.lib_base.entity.EventEntity
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.widget.BaseRvAdapter
import com.evraria.module_main.R
import com.evraria.module_main.adapter.HotCityAdapter
import com.evraria.module_main.adapter.SearchCityAdapter
import com.evraria.module_main.databinding.ActivitySearchCityBinding
import com.evraria.module_main.databinding.AdapterHotCityHeadBinding
import com.evraria.module_main.entity.HotCityEntityItem
import com.evraria.module_main.entity.WeatherCityEntity
import com.evraria.module_main.model.WanWeiWeatherViewModel
import com.evraria.module_main.room.WeatherCityDataBase
import com.evraria.module_main.room.WeatherCityModelFactory
import com.evraria.module_main.utils.LocationUtils
import com.evraria.module_main.utils.WeatherInitializerUtils
import com.evraria.module_permission.requestPermission
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder
import java.text.DecimalFormat
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

class MainSearchCityActivity : BaseViewModelActivity<ActivitySearchCityBinding, WanWeiWeatherViewModel>() {

    /**
     * Lazy, so it is built on first use in initView once the Activity exists; it also holds the
     * header view that locationListener later writes the located city name into.
     */
    private val hotAdapter: HotCityAdapter by lazy { HotCityAdapter(this) }
    /**
     * Stays null until the permission callback fills it; the null-safe calls in onStop make
     * stopping before any location request a no-op.
     */
    private var locService: LocationUtils? = null
    /**
     * Set only by a header tap; it decides whether a received location closes the screen or only
     * updates the header text.
     */
    private var mLocateClicked = false
    /**
     * Holds the ViewModel's query Job for the latest text, so the next text change can cancel it
     * before starting another.
     */
    private var searchJob: Job? = null


    /**
     * The factory passes the Room DAO into the ViewModel. ViewModelProvider keeps the same
     * instance across configuration changes, so it is handed this screen as its owner each time.
     */
    override fun createViewModel(): WanWeiWeatherViewModel {
        return ViewModelProvider(
            this,
            WeatherCityModelFactory(this, WeatherCityDataBase.getDataBase().dao())
        )[WanWeiWeatherViewModel::class.java].also { it.lifecycleOwner = this }
    }

    override fun createViewBinding(): ActivitySearchCityBinding {
        return ActivitySearchCityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The hot-city list comes from the city.json asset and is parsed with Gson's list type,
        // which keeps the HotCityEntityItem element type that erasure would otherwise lose.
        val cityStr = ResourceUtils.readAssets2String("city.json")
        val cityList = GsonUtils.fromJson<MutableList<HotCityEntityItem>>(
            cityStr,
            GsonUtils.getListType(HotCityEntityItem::class.java)
        )
        binding.rvHotCity.adapter = hotAdapter
        // The grid has three columns, and vertical scrolling is switched off, so it never scrolls
        // by itself.
        binding.rvHotCity.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        hotAdapter.refreshData(cityList)
        val headBinding =
            AdapterHotCityHeadBinding.inflate(layoutInflater, binding.rvHotCity, false)
        // setHeaderView must run before the next line, because headerView is dereferenced with !!
        // there and would throw if it were still null. locationListener relies on the same header
        // later.
        hotAdapter.setHeaderView(headBinding)
        hotAdapter.headerView!!.setOnClickListener {
            // The flag is set before the permission request so that, when a fix arrives, the
            // listener posts the city and finishes instead of only filling the header.
            mLocateClicked = true
            initPermission()
        }
        hotAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<HotCityEntityItem>{
            override fun itemClick(v: View, position: Int, data: HotCityEntityItem) {
                // The payload of event code 1 here is the item's adm1 value.
                EventBus.getDefault()
                    .post(EventEntity(1, data.adm1))
                finish()
            }

        })

        binding.tvCannot.setOnClickListener {
            finish()
        }
        initSearch()
        //已经有权限直接请求定位
        if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION) && XXPermissions.isGranted(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
            // This runs with mLocateClicked still false, so the resulting fix only writes the
            // header text and leaves the screen open.
            initPermission()
    }


    /**
     * Asks for fine and coarse location through the permission module, passing the trailing block
     * as its callback. The service is taken from WeatherInitializerUtils on first use and reused
     * afterwards. Each run shows the loading dialog, registers locationListener and starts the
     * service; onReceiveLocation hides the dialog again.
     */
    private fun initPermission() {
        requestPermission(listOf(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (locService == null) {
                locService = WeatherInitializerUtils.locService
            }
            locService?.apply {
                showLoadingDialog()
                registerListener(locationListener)
                start()
            }
        }
    }

    private fun initSearch() {
        // A new adapter is created on each call; it is referenced only by lvCity and the closures
        // below.
        val cityAdapter = SearchCityAdapter(this)

        binding.etCitySearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Empty or whitespace-only text hides the result list without a query. Any other
                // text queries again on every change; the query before it is cancelled either way.
                searchJob?.cancel()
                if (!s.isBlank()) {
                    LogUtils.d(s.toString())
                    searchJob = model.getCity(s.toString())
                } else {
                    binding.lvCity.visibility = View.GONE
                }
            }
        })

        // Every emission makes the list visible again, even after blank input hid it, and replaces
        // its rows. Observing with this Activity ties the observer to its lifecycle.
        model.searchCityList.observe(this) {
            binding.lvCity.visibility = View.VISIBLE
            cityAdapter.refreshData(it)
        }
        binding.lvCity.adapter = cityAdapter
        cityAdapter.setOnItemClickListener(object : SearchCityAdapter.OnItemClickListener {
            // Search results send namecn, while hot cities send adm1, and both use code 1.
            override fun onItemClick(bean: WeatherCityEntity) {
                EventBus.getDefault()
                    .post(EventEntity(1, bean.namecn))
                finish()
            }
        })
    }


    /**
     * The same instance is registered in initPermission and unregistered in onStop, so it is held
     * in a val that keeps one identity for the Activity's life.
     */
    val locationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(bdLocation: BDLocation) {
            val addr = bdLocation.addrStr
            val country = bdLocation.country
            val province = bdLocation.province
            val city = bdLocation.city
            val district = bdLocation.district
            val street = bdLocation.street
            val town = bdLocation.town
            // Declared as var so the fallback values below can replace them.
            var lng = bdLocation.longitude
            var lat = bdLocation.latitude
            LogUtils.d(lat, lng)

            LogUtils.d("详细地址信息：" + addr + "；国家：" + country + "；省份：" + province + "；城市：" + city + "；区县：" + district + "；街道：" + street + "；乡镇：" + town)
            // Only a non-blank district is written to the shared
            // WeatherInitializerUtils.mDistrict; a null or blank one leaves the previous value in
            // place.
            if (!district.isNullOrBlank()) {
                WeatherInitializerUtils.mDistrict = district
            }
            // Double.MIN_VALUE is the smallest positive double, not a negative one; only a
            // coordinate exactly equal to it is swapped for the fixed value.
            if (lng == Double.MIN_VALUE) {
                lng = 116.405289
            }
            if (lat == Double.MIN_VALUE) {
                lat = 39.904987
            }
            decimalFormat(lng)

            decimalFormat(lat)

            // A null or blank district falls back to the fixed name, so the header and the event
            // always get a non-empty string.
            val cityName = if (district.isNullOrBlank()) "北京" else district
            hotAdapter.headerView!!.findViewById<TextView>(R.id.tvCityName).text = cityName
            hideLoadingDialog()
            // Only the codes listed in toastLocType produce a toast; any other code is just
            // logged.
            toastLocType(bdLocation.locType)
            // Event code 1 carries the chosen city name. The hot-city, search and location paths
            // all post code 1, so the receiver cannot tell which path produced it.
            // Only a header tap (mLocateClicked) posts the fix and finishes; a fix located as the screen
            // opens only fills the header. onStop then unregisters the listener and stops the service.
            if (mLocateClicked) {
                EventBus.getDefault()
                    .post(EventEntity(1, cityName))
                finish()
            }
        }

        // The pattern "#.00" keeps two decimals with DecimalFormat's default HALF_EVEN rounding
        // and drops a leading zero. For example, 116.405289 gives "116.41" and 0.5 gives ".50".
        private fun decimalFormat(data: Double): String {
            val decimalFormat: DecimalFormat = DecimalFormat("#.00")
            return decimalFormat.format(data)
        }

        // Calls super first, then logs or toasts according to locType; codes that are not listed
        // do nothing. For some codes the text comes from getLocDiagnosticMessage, chosen by
        // diagnosticType.
        override fun onLocDiagnosticMessage(
            locType: Int,
            diagnosticType: Int,
            diagnosticMessage: String
        ) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
            when (locType) {
                66 -> {
                    LogUtils.d("离线定位成功")
                }
                67 -> {
                    LogUtils.e(getLocDiagnosticMessage(diagnosticType))
                }
                63 -> {
                    LogUtils.e("网络异常，没有成功向服务器发起请求，请确认当前测试手机网络是否通畅，尝试重新请求定位")
                }
                69 -> {
                    LogUtils.e("定位失败，请检查定位服务开关是否打开")
                }
                70 -> {
                    // Only codes 70 and 71 toast here; every other listed code only logs.
                    ToastUtils.showShort("定位失败，请检查是否授予定位权限")
                }
                71 -> {
                    ToastUtils.showShort("定位失败，请检查定位服务开关是否打开，以及是否授予定位权限")
                }
                61 -> {
                    LogUtils.d("卫星定位成功")
                }
                167 -> {
                    LogUtils.e(getLocDiagnosticMessage(diagnosticType))
                }
                161 -> {
                    LogUtils.d(getLocDiagnosticMessage(diagnosticType))
                }
                505 -> {
                    LogUtils.e("505：请联系客服人员进行反馈")
                }
                162 -> {
                    LogUtils.e("162：请联系客服人员进行反馈")
                }
                62 -> {
                    LogUtils.d(getLocDiagnosticMessage(diagnosticType))
                }
            }
        }

        // Fills locTypeStr only for the listed codes. Any other code is logged and leaves the text
        // empty, so the isNotBlank check skips the toast.
        private fun toastLocType(locType: Int) {
            var locTypeStr = ""
            when (locType) {
                162,
                505,
                -> {
                    // The text embeds the code itself, so 162 gives a message starting with "162".
                    locTypeStr = "$locType：请联系客服人员进行反馈"
                }
                63 -> {
                    locTypeStr = "网络异常，没有成功向服务器发起请求，请确认当前测试手机网络是否通畅，尝试重新请求定位"
                }
                62 -> {
                    locTypeStr = "定位失败"
                }
                67, 167 -> {
                    locTypeStr = "定位失败"
                }
                69 -> {
                    locTypeStr = "定位失败，请检查定位服务开关是否打开"
                }
                70 -> {
                    locTypeStr = "定位失败，请检查是否授予定位权限"
                }
                71 -> {
                    locTypeStr = "定位失败，请检查定位服务开关是否打开，以及是否授予定位权限"
                }
                else -> {
                    LogUtils.d(locType)
                }
            }
            if (locTypeStr.isNotBlank()) {
                ToastUtils.showLong(locTypeStr)
            }
        }

        // Returns the initial text when diagnosticType matches no branch; 4 and 9 share the same
        // message.
        private fun getLocDiagnosticMessage(diagnosticType: Int): String {
            //		诊断结果
            //		依赖上轮locType以及这里的diagnosticType确认具体原因
            var locError = "定位成功，无建议"
            when (diagnosticType) {
                1 -> {
                    locError = "定位成功，建议您打开卫星定位"
                }
                2 -> {
                    locError = "定位成功，建议您打开Wi-Fi"
                }
                3 -> {
                    locError = "定位失败，请您检查您的网络状态"
                }
                4, 9 -> {
                    locError = "定位失败，无法获取任何有效定位依据"
                }
                5 -> {
                    locError = "定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位"
                }
                6 -> {
                    locError = "定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试"
                }
                7 -> {
                    locError = "定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试"
                }
                8 -> {
                    locError = "定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限"
                }
            }
            return locError
        }
    }

    /**
     * Unregisters before stopping and before super.onStop. If locService is still null, location
     * was never started and nothing happens here.
     */
    override fun onStop() {
        locService?.apply {
            unregisterListener(locationListener)
            stop()
        }
        super.onStop()
    }

    /**
     * Reloads the ad into flAd on every resume, keyed by this Activity's canonical class name.
     */
    override fun onResume() {
        super.onResume()
        CSJAdMangeHolder.getInstance().loadInformationFlowAd(this, binding.flAd, this::class.java.canonicalName)
    }
}
