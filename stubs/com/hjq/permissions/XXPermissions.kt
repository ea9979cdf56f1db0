// Stand-in for XXPermissions (not served here): it asks the user nothing and reports the grants
// that the app already holds, checked with ContextCompat.checkSelfPermission.
package com.hjq.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class XXPermissions private constructor(private val context: Context) {

    private val permissions = ArrayList<String>()

    fun permission(permissions: List<String>) = apply { this.permissions.addAll(permissions) }

    fun request(callback: OnPermissionCallback) {
        // With any permission missing, no callback comes here; XXPermissions would ask the user
        // and report the result.
        if (permissions.all { isGranted(context, it) }) {
            callback.onGranted(permissions, true)
        }
    }

    companion object {
        fun with(context: Context) = XXPermissions(context)

        fun isGranted(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}

fun interface OnPermissionCallback {
    fun onGranted(permissions: List<String>, allGranted: Boolean)
}
