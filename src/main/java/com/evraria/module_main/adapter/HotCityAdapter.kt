/*
 * Hot-city cell adapter in which each cell shows the item's adm1 value; the header row and clicks
 * come from BaseRvAdapter.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.widget.BaseRvAdapter
import com.evraria.module_main.databinding.AdapterHotCityBinding
import com.evraria.module_main.entity.HotCityEntityItem

class HotCityAdapter(private val context: Context) : BaseRvAdapter<HotCityEntityItem, AdapterHotCityBinding>() {

    /**
     * Inflated against parent without attaching, because RecyclerView adds the view itself.
     */
    override fun createBinding(parent: ViewGroup) =
        AdapterHotCityBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindData(binding: AdapterHotCityBinding, position: Int, data: HotCityEntityItem) {
        binding.tvCity.text = data.adm1
    }
}
