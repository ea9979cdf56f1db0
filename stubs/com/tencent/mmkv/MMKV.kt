// Stand-in for MMKV, whose native library cannot load on the JVM: the values live in the
// application's SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val preferences: SharedPreferences) {

    fun encode(key: String, value: String): Boolean = preferences.edit().putString(key, value).commit()

    fun decodeString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    companion object {
        private var context: Context? = null

        // Unlike MMKV, whose initialize returns its root folder path, this one returns nothing.
        fun initialize(context: Context) {
            this.context = context.applicationContext
        }

        fun defaultMMKV() = MMKV(context!!.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
    }
}
