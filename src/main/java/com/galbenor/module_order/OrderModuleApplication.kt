/*
 * Module startup hook: base initialization runs first, then MultipleAdapter.autoInjectInit is
 * called with the application and "module_order".
 */
package com.galbenor.module_order

import android.content.Context

import cn.zalvodex.base.BaseModelAppInit

import com.zalvodex.lib_common.recyclerview.MultipleAdapter

class OrderModuleApplication : BaseModelAppInit() {
    override fun onCreate() {
        super.onCreate()

        MultipleAdapter.autoInjectInit(application, "module_order")
    }
}
