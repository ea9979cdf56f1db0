/*
 * Base activity that gets its binding and model from subclass hooks and shows the binding's root.
 * It maps the model's loading flag to a single progress dialog and calls initView last.
 */
package com.evraria.lib_base.model

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var model: VM
    private var loadingDialog: ProgressDialog? = null

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        // Made after setContentView and before initView, so initView can use both the binding and
        // the model.
        model = createViewModel()
        model.loading.observe(this) { if (it) showLoadingDialog() else hideLoadingDialog() }
        initView()
    }

    fun showLoadingDialog(message: String = "加载中...") {
        if (loadingDialog == null) {
            // Created once on first use and then reused; it is not cancelable, so back does not
            // close it while loading.
            loadingDialog = ProgressDialog(this).apply { setCancelable(false) }
        }
        loadingDialog!!.setMessage(message)
        loadingDialog!!.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun startOrdinaryJump(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }
}
