/*
 * Sets up the home module when the app starts, after the base class's onCreate. It registers the
 * module's list adapters and configures XUpdate with the module's own HTTP service and parser. It
 * also adds a loading-state adapter to the shared LoadingHelper.
 */
package com.galbenor.module_home

import cn.zalvodex.base.BaseModelAppInit

import com.galbenor.module_home.page.adapter.RequestLoadingAdapter
import com.galbenor.module_home.page.update.UpdateHttpService
import com.galbenor.module_home.page.update.UpdateParser
import com.example.lib_loadinghelper.LoadingHelper
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.listener.OnUpdateFailureListener
import com.zalvodex.lib_common.recyclerview.MultipleAdapter

class HomeModuleApplication : BaseModelAppInit() {

    override fun onCreate() {
        super.onCreate()
        MultipleAdapter.autoInjectInit(application, "module_home")
        //upgrade
        XUpdate.get()
            .debug(isApkInDebug())
            .isWifiOnly(false)                                           //不只在wifi下检查版本更新
            .isGet(false)                                                //使用post请求检查版本
            .isAutoMode(false)                                           //非自动模式
            .setOnUpdateFailureListener(object : OnUpdateFailureListener {
                override fun onFailure(error: UpdateError?) {
                }
            })           //设置版本更新出错的监听
            .supportSilentInstall(true)                                 //支持静默安装
            .setIUpdateHttpService(UpdateHttpService())                 //实现网络请求功能
            .setIUpdateParser(UpdateParser())                           //检查新版本自定义解析
            .init(application)

        //lce 界面初始化
        LoadingHelper.default?.apply {
            register("request_status", RequestLoadingAdapter())
        }
    }
}
