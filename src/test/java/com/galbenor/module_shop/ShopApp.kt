package com.galbenor.module_shop

import cn.zalvodex.base.BaseApplication
import com.blankj.utilcode.util.Utils
import com.galbenor.android.AppModuleApplication

/**
 * MyApplication's start reduced to the module inits in the build (MyApplication itself is not yet):
 * the shell's set-up (routes, the network stack on the backend stand-in), module_home's page-state views and the shop
 * module's.
 */
class ShopApp : BaseApplication() {
    override fun appInit() {
        Utils.init(this)
        registerApplicationInit(AppModuleApplication::class.java)
        // module_home registers the "request_status" page-state views the shop pages ask for
        registerApplicationInit(com.galbenor.module_home.HomeModuleApplication::class.java)
        registerApplicationInit(ShopModuleApplication::class.java)
    }
}
