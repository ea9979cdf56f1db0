/*
 * Hosts four main screens in a ViewPager2 and keeps them in step with the bottom navigation.
 * Checking a navigation item jumps to its page without animation, and the page callback checks the
 * matching item back. The list order, the setCurrentItem indices and the when branches must stay
 * aligned. Swiping is turned off, so pages change only through the navigation.
 */
package com.evraria.module_splash

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.ui.fragment.MainAlmanacFragment
import com.evraria.module_main.ui.fragment.MainHomeFragment
import com.evraria.module_main.ui.fragment.MainMineFragment
import com.evraria.module_main.ui.fragment.MainNextDayFragment
import com.evraria.module_splash.databinding.ActivitySplaceMainBinding
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class SplaceMainActivity : BaseViewModelActivity<ActivitySplaceMainBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivitySplaceMainBinding {
        return ActivitySplaceMainBinding.inflate(layoutInflater)
    }


    override fun initView() {
        // Insertion order fixes the page positions 0 to 3 used by both listeners below.
        val list: MutableList<Fragment> = ArrayList()
        list.add(MainHomeFragment())
        list.add(MainNextDayFragment())
        list.add(MainAlmanacFragment())
        list.add(MainMineFragment())

        // Checked ids outside these four are ignored and leave the current page as it is.
        binding.navView.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.navigation_dynamic_expression) {
                binding.vpViewPager.setCurrentItem(0, false)
            } else if (checkedId == R.id.navigation_classify_expression) {
                binding.vpViewPager.setCurrentItem(1, false)
            } else if (checkedId == R.id.navigation_picture_expression) {
                binding.vpViewPager.setCurrentItem(2, false)
            } else if (checkedId == R.id.navigation_mine) {
                binding.vpViewPager.setCurrentItem(3, false)
            }

        }
        binding.vpViewPager.isUserInputEnabled = false
        // With the limit equal to the page count (4), every page stays created, so switching tabs
        // does not rebuild a fragment.
        binding.vpViewPager.offscreenPageLimit = list.size
        binding.vpViewPager.adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int = list.size

                // Returns the prebuilt instance from the list instead of creating a new fragment.
                override fun createFragment(position: Int): Fragment = list[position]
            }

        //侦听 ViewPager 页面切换事件  用于联动底部导航的选中状态
        binding.vpViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Setting isChecked here fires the navigation listener, which calls setCurrentItem
            // with the page already shown.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 ->
                        binding.navigationDynamicExpression.isChecked = true

                    1 -> binding.navigationClassifyExpression.isChecked = true

                    2 -> binding.navigationPictureExpression.isChecked = true

                    3 -> binding.navigationMine.isChecked = true
                }
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // An interstitial ad load is requested on every resume of this activity.
        CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }



}
