/*
 * Callback that a caller subclasses: a load signal, a nullable error message, and typed data.
 */
package com.evraria.lib_base.listener

abstract class BaseCallBackListener<T> {

    abstract fun onLoad()

    abstract fun onError(message: String?)

    abstract fun onSuccess(data: T)
}
