/*
 * Fragment base that builds the binding in onCreateView, then the model and its loading observer
 * in onViewCreated before initView. Loading requests go to the host activity's dialog.
 */
package com.evraria.lib_base.model

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The loading dialog is the host activity's, so every tab of one screen shares it.
 */
abstract class BaseViewModelFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: VB
    lateinit var model: VM

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // createViewBinding gets no inflater or container, so the subclass must supply its own
        // inflater.
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = createViewModel()
        // The view's lifecycle removes this observer when the view is destroyed, even if the
        // fragment lives on.
        model.loading.observe(viewLifecycleOwner) { if (it) showLoadingDialog() else hideLoadingDialog() }
        initView(view)
    }

    /**
     * Does nothing when the host is not a BaseViewModelActivity.
     */
    fun showLoadingDialog(message: String = "加载中...") {
        (activity as? BaseViewModelActivity<*, *>)?.showLoadingDialog(message)
    }

    fun hideLoadingDialog() {
        (activity as? BaseViewModelActivity<*, *>)?.hideLoadingDialog()
    }

    fun startOrdinaryJump(cls: Class<*>) {
        startActivity(Intent(requireContext(), cls))
    }
}
