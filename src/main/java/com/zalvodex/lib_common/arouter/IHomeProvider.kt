/*
 * Declares a cross-module service, resolved as an ARouter IProvider, that runs an update check for
 * a Context and turns an ItemBean into a DataItem.
 */
package com.zalvodex.lib_common.arouter

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_common.recyclerview.DataItem

/**
 * 组件间服务接口
 * */
interface IHomeProvider : IProvider {
    /**
     * 组件化工具类接口
     * */
    fun checkUpdate(context: Context)

    fun getDataItem(data: ItemBean): DataItem<*, *, *>
}
