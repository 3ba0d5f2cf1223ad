/*
 * Shows the XUpdate update dialog. showPrompt may return early, may ask for notification
 * permission, and then builds an LDialog through DialogFactory. The dialog carries version info
 * and a controller config holding isForce and the URL, plus button configs. The download buttons
 * call startUpdate, which downloads through the proxy and closes the dialog when finished unless
 * the update is forced. The cancel button stops the download and pushes a "cancel" error through
 * ProgressManager for the same URL. Any dismissal is passed on to the optional listener.
 */
package com.galbenor.module_home.page.update

import android.app.AlertDialog
import android.content.DialogInterface
import com.galbenor.module_home.R
import com.galbenor.module_home.utils.NotifyUtils
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdatePrompter
import com.xuexiang.xupdate.proxy.IUpdateProxy
import com.xuexiang.xupdate.service.OnFileDownloadListener
import com.zalvodex.lib_api.progressmanager.ProgressManager
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.LDialog
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import java.io.File

class UpdatePrompter(private val listener: OnUpdatePrompterListener? = null) : IUpdatePrompter {

    /**
     * This lets the caller react when the update dialog closes.
     */
    interface OnUpdatePrompterListener {
        fun dismiss()
    }

    /**
     * Keeps the latest dialog so the download completion callback can dismiss it.
     */
    var dialog: LDialog? = null

    override fun showPrompt(updateEntity: UpdateEntity, updateProxy: IUpdateProxy,
                            promptEntity: PromptEntity) {
        // All three conditions must hold to skip the prompt. For example, an ignorable update with
        // isIgnoreDownloadError set shows nothing, and the listener is never called.
        if (promptEntity.isIgnoreDownloadError && updateEntity.isIgnorable && updateEntity.isHasUpdate) {
            return
        }

        val context = updateProxy.context
        context?.let {
            // This prompt is non-cancelable but does not block the update dialog shown next. "是"
            // opens the settings and "否" only closes the prompt. It is skipped when the context is
            // null.
            if (!NotifyUtils.isNotifyPermissionOpen(context)) {
                AlertDialog.Builder(context)
                        .setCancelable(false)
                        .setMessage("通知权限未打开，是否前去打开？")
                        .setPositiveButton("是") { dlg: DialogInterface?, which: Int ->
                            NotifyUtils.openNotifyPermissionSetting(context)
                        }
                        .setNegativeButton("否", null)
                        .show()
            }
        }

        val builder = DialogFactory.create(updateProxy.context)
        // The download URL goes both into the content's extra map and into the controller config
        // below.
        val extra = mutableMapOf<String, Any>(Pair("url", updateEntity.downloadUrl))
        // The size is shown as set by the parser followed by MB, so a size of 12 gives "版本:1.2.0
        // 12MB" for version 1.2.0.
        dialog = builder.contentType(DialogFactory.CONTENT_TYPE_4)
                .setTitle("版本:${updateEntity.versionName}  ${updateEntity.size}MB")
                .setContent("本次更新:\n${updateEntity.updateContent}")
                .setImageRes(R.mipmap.res_icon_update_top)
                .setExtra(extra)
                .readyAndNext()
                .controllerType(DialogFactory.CONTROLLER_TYPE_5)
                .addConfig(ControllerConfig(mutableMapOf(
                        //将isForce和downloadUrl记录到controller上
                        Pair<String, Any?>("isForce", updateEntity.isForce),
                        Pair<String, Any?>("url", updateEntity.downloadUrl))
                ))
                //重写了第1个按钮
                .addConfig(ControllerConfig("下载安装", { v ->
                    startUpdate(updateProxy, updateEntity)
                }))
                //重写了第2个按钮
                .addConfig(ControllerConfig("下次再说", {

                }))
                .addConfig(ControllerConfig("下载安装", { v ->
                    startUpdate(updateProxy, updateEntity)
                }))
                .addConfig(ControllerConfig("取消更新", { v ->
                    updateProxy.cancelDownload()
                    // The error is sent under the same URL that UpdateHttpService.download listens
                    // on, so its callback receives RuntimeException("cancel").
                    ProgressManager.getInstance().notifyOnErorr(updateEntity.downloadUrl, RuntimeException("cancel"))
                }))
                .readyAndNext()
                .build(false, false)

        // Fires for every dismissal, whether by button or after a completed download.
        dialog?.setOnDismissListener { listener?.dismiss() }
        dialog?.show()
    }

    private fun startUpdate(updateProxy: IUpdateProxy, updateEntity: UpdateEntity) {
        // Only onCompleted acts here, and the other callbacks do nothing.
        updateProxy.startDownload(updateEntity, object : OnFileDownloadListener {
            override fun onStart() {

            }

            override fun onProgress(progress: Float, total: Long) {

            }

            override fun onCompleted(file: File?): Boolean {
                // A forced update keeps the dialog open after the download completes.
                if (!updateEntity.isForce)  dialog?.dismiss()
                return true
            }

            override fun onError(throwable: Throwable?) {

            }
        })
    }

}
