/*
 * Exposes home-module services through an ARouter provider at the "/home/provider" path: it wraps
 * an ItemBean in a DynamicDataItem for list display and runs an XUpdate version check. The check
 * uses UpdatePrompter as its prompt and a DefaultUpdateChecker subclass that shows a loading
 * dialog before checking, cancels it afterwards, and shows a toast when no newer version exists;
 * background updating is allowed.
 */
package com.galbenor.module_home.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_home.page.item.DynamicDataItem
import com.galbenor.module_home.page.update.UpdatePrompter
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_common.arouter.IHomeProvider
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.dialog.LoadingDialogUtil
import com.zalvodex.lib_common.widget.toast.ToastManager

@Route(path = "/home/provider")
class HomeProvider : IHomeProvider {

    override fun init(context: Context?) {
    }

    override fun getDataItem(data: ItemBean): DataItem<*, *, *> {
        return DynamicDataItem(data)
    }

    override fun checkUpdate(context: Context) {
        XUpdate.newBuild(context)
            .updateUrl("test")
            .promptWidthRatio(0.7f)
            .promptIgnoreDownloadError(false)
            .updatePrompter(UpdatePrompter())
            .updateChecker(object : DefaultUpdateChecker() {
                // Each hook calls super first so the default checker behaviour still runs, and the
                // dialog opened in onBeforeCheck is the one cancelled in onAfterCheck.
                override fun onBeforeCheck() {
                    super.onBeforeCheck()
                    LoadingDialogUtil.showLoad(context, "查询中...")
                }

                override fun onAfterCheck() {
                    super.onAfterCheck()
                    LoadingDialogUtil.cancelLoad()
                }

                override fun noNewVersion(throwable: Throwable?) {
                    super.noNewVersion(throwable)
                    ToastManager.showDefault("当前已是最新版本")
                }

            })
            .supportBackgroundUpdate(true)
            .update()
    }
}
