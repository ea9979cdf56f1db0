/*
 * Checks the almanac tab against the server: today's yi and ji, the year's holidays as a two-row
 * timeline, a later calendar selection replacing the text, and a failed date leaving the text
 * alone. Replies are put on the server before each test, keyed by endpoint path and query value,
 * and openAlmanac reaches the fragment by tapping its bottom button.
 */
package com.evraria

import android.view.View
import android.widget.TextView
import com.evraria.module_main.R
import com.evraria.module_main.ui.fragment.MainAlmanacFragment
import com.evraria.module_splash.SplaceMainActivity
import com.haibin.calendarview.Calendar
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AlmanacTest : AppTestCase() {

    private val today = Date()
    private val year = SimpleDateFormat("yyyy", Locale.CHINA).format(today)

    @Before
    fun holdTodayAndThisYear() {
        // These keys match getChinaCalendar for today and for the second day of January this year,
        // and getYearHoliday for this year.
        server.put("856-1." + SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(today), """{"yi":"祭祀 出行","ji":"动土"}""")
        server.put("856-1.${year}0102", """{"yi":"开市","ji":"嫁娶"}""")
        server.put(
            "1701-1.$year", """{"data":[
            {"begin":"$year-01-01","end":"$year-01-03","holiday":"元旦","holiday_remark":"共3天","inverse_days":[]},
            {"begin":"$year-10-01","end":"$year-10-07","holiday":"国庆节","holiday_remark":"共7天","inverse_days":[]}]}"""
        )
    }

    private fun openAlmanac(): MainAlmanacFragment {
        val activity = launch(SplaceMainActivity::class.java)
        activity.binding.navigationPictureExpression.performClick()
        // single() fails unless exactly one MainAlmanacFragment is attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<MainAlmanacFragment>().single()
    }

    @Test
    fun showsTodaysYiAndJiThenTheSelectedDaysAndTheYearsHolidays() {
        val almanac = openAlmanac()
        val binding = almanac.binding
        // The wait needs both replies, since they arrive separately.
        waitUntil { binding.tvYi.text == "祭祀 出行" && binding.rvHoliday.childCount == 2 }
        assertEquals("动土", binding.tvJi.text)
        val row = binding.rvHoliday.getChildAt(1)
        assertEquals("$year-10-01 ~ $year-10-07", row.findViewById<TextView>(R.id.tvYear).text)
        assertEquals("国庆节 共7天", row.findViewById<TextView>(R.id.tvContent).text)
        // the timeline starts at the first dot and ends at the last
        assertEquals(View.INVISIBLE, binding.rvHoliday.getChildAt(0).findViewById<View>(R.id.viewTop).visibility)
        assertEquals(View.VISIBLE, binding.rvHoliday.getChildAt(0).findViewById<View>(R.id.viewRight).visibility)
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.viewRight).visibility)
        // Calendar(year, 1, 2) formats to the year followed by 0102, the second key put above.
        almanac.onCalendarSelect(Calendar(year.toInt(), 1, 2), true)
        waitUntil { binding.tvYi.text == "开市" }
        assertEquals("嫁娶", binding.tvJi.text)
    }

    @Test
    fun aDayTheServiceLacksToastsItsCodeAndKeepsTheText() {
        val almanac = openAlmanac()
        val binding = almanac.binding
        waitUntil { binding.tvYi.text == "祭祀 出行" }
        // No reply is put for this date, so the request fails.
        almanac.onCalendarSelect(Calendar(1999, 1, 1), true)
        waitUntil { latestToast() == "-1:获取失败" }
        // The earlier text survives the failure.
        assertEquals("祭祀 出行", binding.tvYi.text)
    }
}
