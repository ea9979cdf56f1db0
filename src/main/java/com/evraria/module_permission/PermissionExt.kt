/*
 * Wraps XXPermissions so callers see only the all-granted outcome; a partial or refused grant runs
 * nothing.
 */
package com.evraria.module_permission

import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions

/**
 * Runs granted once every permission in the list is held.
 */
fun FragmentActivity.requestPermission(permissions: List<String>, granted: () -> Unit) {
    XXPermissions.with(this).permission(permissions).request { _, allGranted ->
        if (allGranted) {
            granted()
        }
    }
}
