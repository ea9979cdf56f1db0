/*
 * Fills a list view with WeatherCityEntity rows from its own list: refreshData replaces the rows
 * and notifies the view, getView binds each row's label and click handler, and the registered
 * OnItemClickListener receives the tapped entity.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.evraria.module_main.R
import com.evraria.module_main.entity.WeatherCityEntity

class SearchCityAdapter(context: Context) : ArrayAdapter<WeatherCityEntity>(context, R.layout.adapter_search_citty_list) {

    /**
     * getCount and getItem read only this list, so rows added through the superclass's own methods
     * would not appear.
     */
    private val cityList = ArrayList<WeatherCityEntity>()
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun getCount(): Int = cityList.size

    override fun getItem(position: Int) = cityList[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val bean = getItem(position)
        val view: View
        val holder: SearchViewHolder
        // With no recycled row, inflate one and keep its holder in the tag, so reuse skips
        // findViewById.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_search_citty_list, parent, false)
            holder = SearchViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as SearchViewHolder
        }

        // For example, provcn A, districtcn B and namecn C show as A-B-C.
        holder.cityText.text = bean.provcn + "-" + bean.districtcn + "-" + bean.namecn

        // This is rebound on each call, so a recycled row reports its current entity; a listener
        // must be set before any tap.
        view.setOnClickListener {
            mOnItemClickListener!!.onItemClick(bean)
        }

        return view
    }

    fun refreshData(list: List<WeatherCityEntity>) {
        if (cityList.size > 0) {
            cityList.clear()
        }
        cityList.addAll(list)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(bean: WeatherCityEntity)

    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    class SearchViewHolder(itemView: View) {
        val cityText: TextView = itemView.findViewById(R.id.tvCity)
    }

}
