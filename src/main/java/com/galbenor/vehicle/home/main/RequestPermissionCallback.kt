/*
 * Permission callback for the main content fragment: it reloads data only when every requested
 * permission is granted, and on any denial it opens the app's system settings page.
 */
package com.galbenor.vehicle.home.main

import com.blankj.utilcode.util.PermissionUtils
import com.hjq.permissions.OnPermissionCallback

class RequestPermissionCallback(private val fragment: MainContentFragment) :
    OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            fragment.initData()
        }
    }

    override fun onDenied(
        permissions: MutableList<String>,
        never: Boolean,
    ) {
        //拒绝授权
        PermissionUtils.launchAppDetailsSettings()
    }
}
