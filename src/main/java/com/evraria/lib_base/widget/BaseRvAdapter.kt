/*
 * Generic adapter that owns the item list, asks subclasses for a row binding and for filling it,
 * and wires one click listener. setHeaderView sets the grid span rule only once the adapter is
 * attached, since recyclerView is set in onAttachedToRecyclerView.
 */
package com.evraria.lib_base.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Rows are bound through a view binding; an optional header comes first and its row is not part of
 * the data, so positions given to subclasses and listeners count data items only.
 */
abstract class BaseRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Protected so subclasses can read neighbours and the size, for example to spot the last item.
     */
    protected val dataList = ArrayList<T>()
    var headerView: View? = null
        private set
    private var recyclerView: RecyclerView? = null
    private var listClickListener: OnListClickListener<T>? = null

    abstract fun createBinding(parent: ViewGroup): VB

    abstract fun bindData(binding: VB, position: Int, data: T)

    fun refreshData(list: List<T>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnListClickListener(listener: OnListClickListener<T>) {
        listClickListener = listener
    }

    /**
     * In a grid the header spans the whole first row.
     */
    fun setHeaderView(binding: ViewBinding) {
        headerView = binding.root
        (recyclerView?.layoutManager as? GridLayoutManager)?.let { grid ->
            grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With spanCount 3, position 0 takes all 3 cells and every other position takes 1.
                override fun getSpanSize(position: Int) = if (position == 0) grid.spanCount else 1
            }
        }
        notifyDataSetChanged()
    }

    private val headerCount get() = if (headerView == null) 0 else 1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Three items plus a header give 4 rows.
     */
    override fun getItemCount() = dataList.size + headerCount

    override fun getItemViewType(position: Int) = if (position < headerCount) TYPE_HEADER else TYPE_ITEM

    /**
     * The header holder wraps the single headerView instance instead of inflating a new view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_HEADER) object : RecyclerView.ViewHolder(headerView!!) {}
        else BindingHolder(createBinding(parent))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders carry no data to bind.
        if (holder !is BindingHolder) return
        // With a header, adapter position 3 maps to index 2 in dataList.
        val index = position - headerCount
        val data = dataList[index]
        bindData(holder.binding as VB, index, data)
        // The listener is read at click time, so one set after binding still fires; the index and
        // item are those captured in this bind.
        holder.itemView.setOnClickListener { listClickListener?.itemClick(it, index, data) }
    }

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnListClickListener<T> {
        fun itemClick(view: View, position: Int, data: T)
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_HEADER = 1
    }
}
