/*
 * Returns a Retrofit builder set to parse bodies with Gson and return RxJava 3 types, leaving the
 * client and build to the caller. Retrofit rejects a base url whose path lacks a trailing slash.
 */
package com.evraria.lib_network.discory

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {

    /**
     * The JVM system property network.base.url, where set, replaces baseUrl (e.g. a local server).
     */
    fun getRetrofitBuilder(baseUrl: String): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(System.getProperty("network.base.url", baseUrl))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
}
