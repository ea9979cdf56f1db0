/*
 * Checks the city search screen and how its choice reaches both weather tabs. A city can come from
 * the hot-city grid, from typed text matched against the city table, or from the grid's header,
 * which shows the district of a location fix. Each choice finishes the search and updates the city
 * on the home and next-day tabs, and the choice is still there on the next start. Location runs
 * through Robolectric's LocationManager with a Geocoder shadow; other tests cover a missing fix
 * and missing permissions.
 */
package com.evraria

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.evraria.lib_base.utils.MmkvUtils
import com.evraria.module_main.R
import com.evraria.module_main.ui.activity.MainSearchCityActivity
import com.evraria.module_main.ui.fragment.MainHomeFragment
import com.evraria.module_main.ui.fragment.MainNextDayFragment
import com.evraria.module_splash.SplaceMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

class SearchCityTest : AppTestCase() {

    private fun SplaceMainActivity.cities() = listOf(
        supportFragmentManager.fragments.filterIsInstance<MainHomeFragment>().single().binding.tvCity,
        supportFragmentManager.fragments.filterIsInstance<MainNextDayFragment>().single().binding.tvCity
    ).map { it.text.toString() }

    private fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Test
    fun tappingTheCityOnEitherWeatherTabOpensTheSearch() {
        val activity = launch(SplaceMainActivity::class.java)
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainHomeFragment>().single()
        val days = activity.supportFragmentManager.fragments.filterIsInstance<MainNextDayFragment>().single()
        for (tvCity in listOf(home.binding.tvCity, days.binding.tvCity)) {
            tvCity.performClick()
            // nextStartedActivity removes the intent, so the second check sees only its own start.
            assertEquals(MainSearchCityActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aHotCitySwitchesBothTabsAndIsSaved() {
        val tabs = launch(SplaceMainActivity::class.java)
        val search = launch(MainSearchCityActivity::class.java)
        val grid = search.binding.rvHotCity
        // Ten items; position 0 takes a span size of 3 and position 2 is 上海.
        assertEquals(10, grid.adapter!!.itemCount)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(0))
        val shanghai = grid.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("上海", shanghai.findViewById<TextView>(R.id.tvCity).text)
        shanghai.performClick()
        assertTrue(search.isFinishing)
        assertEquals(listOf("上海", "上海"), tabs.cities())
        // MmkvUtils keeps the choice under WEATHER_CITY_KEY; 北京 is only the default when nothing
        // is stored.
        assertEquals("上海", MmkvUtils.get("WEATHER_CITY_KEY", "北京"))
        val home = tabs.supportFragmentManager.fragments.filterIsInstance<MainHomeFragment>().single().binding
        // Waiting on 9°C shows that the switch also refreshed the home tab's weather.
        waitUntil { home.tvTemperature.text == "9°C" }
    }

    @Test
    fun typedTextListsTheMatchingCitiesAndBlankTextHidesThem() {
        val tabs = launch(SplaceMainActivity::class.java)
        val search = launch(MainSearchCityActivity::class.java)
        val list = search.binding.lvCity
        // The search runs on the city table, so results are waited for rather than read at once.
        search.binding.etCitySearch.setText("州")
        waitUntil { list.visibility == View.VISIBLE && list.adapter.count > 0 }
        val rows = (0 until list.adapter.count).map {
            (list.adapter.getView(it, null, list) as TextView).text.toString()
        }
        // Each row is three names joined by '-'.
        assertTrue(rows.containsAll(listOf("广东-广州-广州", "浙江-杭州-杭州", "江苏-苏州-苏州")))
        assertFalse(rows.any { !it.endsWith("州") })
        search.binding.etCitySearch.setText(" ")
        // A blank query hides the list at once, with no wait.
        assertEquals(View.GONE, list.visibility)
        search.binding.etCitySearch.setText("广州")
        // 广州 narrows the list to exactly one row.
        waitUntil { list.visibility == View.VISIBLE && list.adapter.count == 1 }
        list.adapter.getView(0, null, list).performClick()
        assertTrue(search.isFinishing)
        assertEquals(listOf("广州", "广州"), tabs.cities())
    }

    /** Robolectric's Geocoder answers per instance; this one answers every instance with 天河区. */
    @Implements(Geocoder::class)
    class TianheGeocoder {
        /**
         * Ignores the coordinates and maxResults; the header's district comes from subLocality.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply { adminArea = "广东省"; locality = "广州市"; subLocality = "天河区" })
    }

    @Test
    @Config(shadows = [TianheGeocoder::class])
    fun aFixOnOpeningShowsItsDistrictAndATapSwitchesTheCityAndCloses() {
        grantLocation()
        val context = RuntimeEnvironment.getApplication()
        // Set before launch so the search screen can find the fix as soon as it asks.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 23.13; longitude = 113.32 }
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        val tabs = launch(SplaceMainActivity::class.java)
        val search = launch(MainSearchCityActivity::class.java)
        val head = (search.binding.rvHotCity.adapter as com.evraria.module_main.adapter.HotCityAdapter).headerView!!
        waitUntil { head.findViewById<TextView>(R.id.tvCityName).text == "天河区" }
        // No dialog stays showing once the district is in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(search.isFinishing)
        // Locating alone only fills the header; the tabs keep 北京 until it is tapped.
        assertEquals(listOf("北京", "北京"), tabs.cities())
        head.performClick()
        waitUntil { search.isFinishing }
        assertEquals(listOf("天河区", "天河区"), tabs.cities())
    }

    @Test
    fun noFixToastsTheFailureAndFallsBackToBeijing() {
        grantLocation()
        val tabs = launch(SplaceMainActivity::class.java)
        // Home is first sent 上海, so the 北京 checked at the end is not simply the state left from
        // launch.
        tabs.supportFragmentManager.fragments.filterIsInstance<MainHomeFragment>().single().event(
            com.evraria.lib_base.entity.EventEntity(1, "上海")
        )
        val search = launch(MainSearchCityActivity::class.java)
        // No fix is simulated here, so locating fails with this toast.
        waitUntil { latestToast() == "定位失败" }
        (search.binding.rvHotCity.adapter as com.evraria.module_main.adapter.HotCityAdapter).headerView!!.performClick()
        // The header still answers a tap after the failure, choosing 北京.
        waitUntil { search.isFinishing }
        assertEquals(listOf("北京", "北京"), tabs.cities())
    }

    @Test
    fun withoutThePermissionsTheHeaderDoesNotLocate() {
        val search = launch(MainSearchCityActivity::class.java)
        val header = (search.binding.rvHotCity.adapter as com.evraria.module_main.adapter.HotCityAdapter).headerView!!
        header.performClick()
        // Running the looper gives any locating a chance to act before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(search.isFinishing)
        // The header keeps its prompt text.
        assertEquals("点击定位", header.findViewById<TextView>(R.id.tvCityName).text)
    }

    @Test
    fun cannotClosesTheSearch() {
        val search = launch(MainSearchCityActivity::class.java)
        search.binding.tvCannot.performClick()
        assertTrue(search.isFinishing)
    }

    @Test
    fun theChosenCityIsShownOnTheNextStart() {
        launch(SplaceMainActivity::class.java)
        // Position 3 is 广州, as the check after the relaunch shows.
        launch(MainSearchCityActivity::class.java).binding.rvHotCity.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // Closes the first launch here so the restart reads the saved choice; @After then skips
        // these destroyed activities.
        closeActivities()
        assertEquals(listOf("广州", "广州"), launch(SplaceMainActivity::class.java).cities())
    }
}
