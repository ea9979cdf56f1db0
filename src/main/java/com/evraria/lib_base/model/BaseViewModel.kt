/*
 * Base view model that is itself a CoroutineScope, so subclasses call launch directly; it also
 * exposes a loading flag and a short-toast helper.
 */
package com.evraria.lib_base.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutines run in viewModelScope; loading is observed by the screen that owns the model.
 */
open class BaseViewModel : ViewModel(), CoroutineScope {

    override val coroutineContext get() = viewModelScope.coroutineContext

    val loading = MutableLiveData<Boolean>()

    fun showLoading() {
        // setValue must run on the main thread; LiveData throws otherwise.
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    fun showToast(message: String?) {
        ToastUtils.showShort(message)
    }
}
