/*
 * Module startup hook whose onCreate only runs the base class's onCreate.
 */
package com.galbenor.vehicle

import cn.zalvodex.base.BaseModelAppInit

class VehicleModuleApplication : BaseModelAppInit() {

    override fun onCreate() {
        super.onCreate()
    }
}
