package com.galbenor.module_order

import cn.zalvodex.base.BaseApplication
import com.blankj.utilcode.util.Utils
import com.galbenor.android.AppModuleApplication
import com.galbenor.module_home.HomeModuleApplication

/**
 * MyApplication's start reduced to the module inits in the build (MyApplication itself is not yet):
 * the shell's set-up (routes, both network stacks on the backend stand-in), the home module's (the page
 * states, "request_status" among them) and the order module's items.
 */
class OrderApp : BaseApplication() {
    override fun appInit() {
        Utils.init(this)
        registerApplicationInit(AppModuleApplication::class.java)
        registerApplicationInit(HomeModuleApplication::class.java)
        registerApplicationInit(OrderModuleApplication::class.java)
    }
}
