/*
 * RxJava 3 observer base. Each onNext goes to onSuccess, and an error's message, which may be
 * null, goes to onError(String). Subscribe and completion do nothing, so the Disposable is not
 * kept.
 */
package com.evraria.lib_network.discory

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Hands each reply to onSuccess and a failure's message to onError.
 */
abstract class DefaultObserver<T : Any> : Observer<T> {

    abstract fun onSuccess(response: T)

    abstract fun onError(message: String?)

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        onError(e.message)
    }

    override fun onComplete() {
    }
}
