package com.galbenor.vehicle

import cn.zalvodex.base.BaseApplication
import com.blankj.utilcode.util.Utils
import com.galbenor.android.AppModuleApplication

/**
 * MyApplication's start reduced to the module inits in the build (MyApplication itself is not yet):
 * the shell's set-up (routes, both network stacks on the backend stand-in) and the vehicle module's.
 */
class VehicleApp : BaseApplication() {
    override fun appInit() {
        Utils.init(this)
        registerApplicationInit(AppModuleApplication::class.java)
        registerApplicationInit(VehicleModuleApplication::class.java)
    }
}
