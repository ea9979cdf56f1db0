/*
 * Launches the main activity against the test case's server and checks the home and next-days
 * tabs: today's text and hourly list, the day-item width, the points each WeatherView draws, a
 * city switch posted through EventBus, and the toasts for a missing city and a failed connection.
 * Data can arrive after launch, so each check first polls with waitUntil, and drawing is captured
 * by a Recorder canvas.
 */
package com.evraria

import android.app.ProgressDialog
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.entity.EventEntity
import com.evraria.module_main.databinding.FragmentMainHomeBinding
import com.evraria.module_main.databinding.FragmentMainNextDayBinding
import com.evraria.module_main.ui.fragment.MainHomeFragment
import com.evraria.module_main.ui.fragment.MainNextDayFragment
import com.evraria.module_main.view.WeatherView
import com.evraria.module_splash.SplaceMainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class WeatherTest : AppTestCase() {

    private fun launchTabs(): SplaceMainActivity = launch(SplaceMainActivity::class.java)

    /**
     * Throws unless exactly one such fragment is attached to the activity.
     */
    private fun SplaceMainActivity.home() =
        supportFragmentManager.fragments.filterIsInstance<MainHomeFragment>().single().binding

    private fun SplaceMainActivity.nextDays() =
        supportFragmentManager.fragments.filterIsInstance<MainNextDayFragment>().single().binding

    /**
     * A list with no adapter yet counts 0, so a wait can poll it before any data is bound.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun homeShowsTodayAndOneItemAnHour() {
        val home = launchTabs().home()
        waitUntil { home.tvTemperature.text == "3°C" && home.rvNex24tWeather.count() == 6 }
        assertEquals("北京", home.tvCity.text)
        assertEquals(
            listOf("晴", "45", "25%", "西北风", "3级", "10%", "07:29|16:51"),
            listOf(home.tvWeather, home.tvApi, home.tvSd, home.tvWindDirection, home.tvWindPower, home.tvRain, home.tvSun)
                .map { it.text.toString() }
        )
        waitUntil { home.ivWeatherIcon.drawable != null }
        // Loading must have shown a progress dialog, and every one of them must be dismissed by
        // now.
        val dialogs = ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>()
        assertTrue(dialogs.isNotEmpty())
        assertFalse(dialogs.any { it.isShowing })
    }

    @Test
    fun comingDaysShowOneItemADayASixthOfTheScreenWide() {
        val activity = launchTabs()
        activity.binding.navigationClassifyExpression.performClick()
        val days = activity.nextDays()
        // The adapter can hold 7 items before any child is laid out, and getChildAt(0) needs a
        // child.
        waitUntil { days.rvNextWeather.count() == 7 && days.rvNextWeather.childCount > 0 }
        val first = days.rvNextWeather.getChildAt(0)
        // For example, a screen 1080 pixels wide gives items 180 wide; integer division drops any
        // remainder.
        assertEquals(activity.resources.displayMetrics.widthPixels / 6, first.layoutParams.width)
    }

    /** Each item's points sit between the list's max (top) and min (bottom), joined to the neighbours. */
    @Test
    fun weatherViewScalesPointsAndJoinsNeighbours() {
        val activity = launchTabs()
        activity.binding.navigationClassifyExpression.performClick()
        val list = activity.nextDays().rvNextWeather
        waitUntil { list.childCount > 4 }
        // 北京's days: the fifth has the highest high (2), the fourth the lowest low (-10)
        val drawn = (0..4).map { draw(list.getChildAt(it).findViewById(com.evraria.module_main.R.id.weatherView)) }
        val view = list.getChildAt(0).findViewById<WeatherView>(com.evraria.module_main.R.id.weatherView)!!
        // An item's first circle is its high and its second is its low: the highest high sits 40
        // pixels below the top and the lowest low 40 pixels above the bottom, so a view 300 high
        // puts -10 at 260.
        assertEquals(40f, drawn[4].circles[0], 0.01f)
        assertEquals(view.height - 40f, drawn[3].circles[1], 0.01f)
        // the first item has no line to the left, the others one for each curve on each side
        assertEquals(2, drawn[0].lines.size)
        assertEquals(4, drawn[1].lines.size)
        // On a middle item, every line either starts at the left edge or ends at the right edge.
        assertTrue(drawn[1].lines.all { it[0] == 0f || it[2] == view.width.toFloat() })
    }

    /** 广州's hours (16 to 19) lie above 北京's (1 to 4): the curve is scaled anew for them. */
    @Test
    fun anotherCityRescalesTheHourlyCurve() {
        val home = launchTabs().home()
        val list = home.rvNex24tWeather
        waitUntil { list.childCount == 6 }
        EventBus.getDefault().post(EventEntity(1, "广州"))
        waitUntil { list.getChildAt(0).findViewById<TextView>(com.evraria.module_main.R.id.tvWindDir).text == "北风" }
        val drawn = (0..5).map { draw(list.getChildAt(it).findViewById(com.evraria.module_main.R.id.weatherView)) }
        // Items 1 and 5 must sit at the 40-pixel insets for 广州's own extremes, not 北京's range.
        assertEquals(40f, drawn[1].circles[0], 0.01f)
        assertEquals(list.getChildAt(5).findViewById<WeatherView>(com.evraria.module_main.R.id.weatherView).height - 40f,
            drawn[5].circles[0], 0.01f)
    }

    /**
     * A Canvas with no bitmap that draws nothing: it keeps each circle's y and each line's ends in
     * drawing order, and drops text.
     */
    private class Recorder : Canvas() {
        val circles = ArrayList<Float>()
        val lines = ArrayList<FloatArray>()
        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
            circles.add(cy)
        }
        override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
            lines.add(floatArrayOf(startX, startY, stopX, stopY))
        }
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
        }
    }

    private fun draw(view: WeatherView) = Recorder().also { view.draw(it) }

    @Test
    fun aCityTheServiceLacksToastsItsCodeAndKeepsTheViews() {
        val home = launchTabs().home()
        waitUntil { home.tvTemperature.text == "3°C" && home.rvNex24tWeather.count() == 6 }
        EventBus.getDefault().post(EventEntity(1, "拉萨"))
        waitUntil { latestToast() == "-1:获取失败" }
        assertEquals("3°C", home.tvTemperature.text)
        assertEquals(6, home.rvNex24tWeather.count())
    }

    @Test
    fun aFailedRequestToastsItsMessage() {
        // Nothing is expected to listen on port 1 of the loopback address, so the requests fail;
        // it is set before launch so the first request already goes there.
        System.setProperty("network.base.url", "http://127.0.0.1:1/")
        try {
            val home = launchTabs().home()
            waitUntil { latestToast()?.contains("127.0.0.1") == true }
            assertEquals("", home.tvTemperature.text)
        } finally {
            // System properties last for the whole JVM, so the server's URL is put back for later
            // tests.
            System.setProperty("network.base.url", server.url())
        }
    }
}
