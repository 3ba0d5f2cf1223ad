/*
 * Sets up the shop module at startup: after the base setup it registers adapter auto-injection for
 * module_shop, initializes Mavericks, and makes BigImageViewer load images through Glide.
 */
package com.galbenor.module_shop

import cn.zalvodex.base.BaseModelAppInit
import com.airbnb.mvrx.Mavericks
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.zalvodex.lib_common.recyclerview.MultipleAdapter

class ShopModuleApplication : BaseModelAppInit() {

  override fun onCreate() {
    super.onCreate()
    MultipleAdapter.autoInjectInit(application, "module_shop")
    Mavericks.initialize(application)
    BigImageViewer.initialize(GlideImageLoader.with(application))
  }
}
