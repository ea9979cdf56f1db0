/*
 * Launches the main activity and checks that each bottom button turns the pager to its page and
 * shows that page's fragment, and that turning the pager from code checks the matching button.
 */
package com.evraria

import com.evraria.module_main.ui.fragment.MainAlmanacFragment
import com.evraria.module_main.ui.fragment.MainHomeFragment
import com.evraria.module_main.ui.fragment.MainMineFragment
import com.evraria.module_main.ui.fragment.MainNextDayFragment
import com.evraria.module_splash.SplaceMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SplaceMainActivityTest : AppTestCase() {

    @Test
    fun eachNavButtonShowsItsPageAndEachPageChecksItsButton() {
        val activity = launch(SplaceMainActivity::class.java)
        val binding = activity.binding
        val buttons = listOf(
            binding.navigationDynamicExpression, binding.navigationClassifyExpression,
            binding.navigationPictureExpression, binding.navigationMine
        )
        val pages = listOf(MainHomeFragment::class, MainNextDayFragment::class, MainAlmanacFragment::class, MainMineFragment::class)
        assertFalse(binding.vpViewPager.isUserInputEnabled)
        // Page 0 comes last, so its button is pressed while another page shows.
        for (index in listOf(1, 2, 3, 0)) {
            buttons[index].performClick()
            assertEquals(index, binding.vpViewPager.currentItem)
            // single fails if no fragment, or more than one, is of that page's class.
            val fragment = activity.supportFragmentManager.fragments.single { pages[index].isInstance(it) }
            // A view shows that the fragment was created, not just added.
            assertNotNull(fragment.view)
        }
        binding.vpViewPager.currentItem = 2
        assertTrue(binding.navigationPictureExpression.isChecked)
    }
}
