/*
 * Fills each holiday row with its begin-to-end range and its name followed by the remark.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evraria.lib_base.widget.BaseRvAdapter
import com.evraria.module_main.databinding.AdapterMainHoildayBinding
import com.evraria.module_main.entity.HolidayData

/**
 * A timeline of the year's holidays: the first row has no line above its dot, the last none below.
 */
class MainHolidayAdapter(private val context: Context) : BaseRvAdapter<HolidayData, AdapterMainHoildayBinding>() {

    override fun createBinding(parent: ViewGroup) =
        AdapterMainHoildayBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindData(binding: AdapterMainHoildayBinding, position: Int, data: HolidayData) {
        binding.tvYear.text = "${data.begin} ~ ${data.end}"
        binding.tvContent.text = "${data.holiday} ${data.holiday_remark}"
        // position is the data index, so a header would not change which row hides its top line.
        // INVISIBLE keeps the line's space, so every row keeps the same layout.
        binding.viewTop.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        // With five holidays only index 4 hides viewRight; with one holiday, both lines hide.
        binding.viewRight.visibility = if (position == dataList.size - 1) View.INVISIBLE else View.VISIBLE
    }
}
