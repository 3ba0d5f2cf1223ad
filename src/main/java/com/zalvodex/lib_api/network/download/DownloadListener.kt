/*
 * Callbacks for one file download: start, bytes so far against total, saved path, or error text.
 */
package com.zalvodex.lib_api.network.download

/**
 * 文件下载回调
 */
interface DownloadListener {
    fun onStart()

    fun onProgress(progress: Long, total: Long)

    fun onFinish(path: String?)

    fun onFail(errorInfo: String?)
}
