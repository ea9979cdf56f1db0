/*
 * String store over MMKV's default instance. Each access calls initialize first, so no setup is
 * needed, and an absent key returns default.
 */
package com.evraria.lib_base.utils

import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

object MmkvUtils {

    private val mmkv: MMKV
        get() {
            MMKV.initialize(Utils.getApp())
            return MMKV.defaultMMKV()
        }

    fun get(key: String, default: String): String = mmkv.decodeString(key, default) ?: default

    fun save(key: String, value: String) {
        mmkv.encode(key, value)
    }
}
