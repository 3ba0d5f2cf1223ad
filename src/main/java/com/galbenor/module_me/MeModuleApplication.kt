/*
 * At module startup, hands the application and the "module_me" name to MultipleAdapter's
 * auto-injection setup.
 */
package com.galbenor.module_me

import cn.zalvodex.base.BaseModelAppInit
import com.zalvodex.lib_common.recyclerview.MultipleAdapter

/**
 * 模块application
 */
class MeModuleApplication: BaseModelAppInit() {

    override fun onCreate() {
        super.onCreate()
        MultipleAdapter.autoInjectInit(application, "module_me")
    }
}
