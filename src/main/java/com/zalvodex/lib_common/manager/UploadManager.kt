/*
 * Forwards single and batch file uploads to the NetWorkManager singleton; the single upload
 * reports through the caller's observer, while the batch upload handles its own callbacks.
 */
package com.zalvodex.lib_common.manager

import android.util.Log
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.upload.FileUploadObserver
import java.io.File
import okhttp3.ResponseBody

object UploadManager {
    fun upload(url: String, file: File, listener: FileUploadObserver<ResponseBody>) {
        NetWorkManager
            .getInstance()
            .uploadFile(url, file, listener)
    }


    /**
     * The caller gets no result back; the response body, failure and progress are only written to
     * the log at error level.
     */
    fun uploads(url: String, file: List<File>) {

        NetWorkManager
            .getInstance()
            .uploadFiles(url, file, object : FileUploadObserver<ResponseBody>() {
                override fun onUploadSuccess(t: ResponseBody?) {
                    // string() reads the whole body; a null body logs the text null.
                    Log.e("UploadManager", "onUploadSuccess: " + t?.string())
                }

                override fun onUploadFail(e: Throwable?) {
                    Log.e("UploadManager", "onUploadFail: $e")
                }

                override fun onProgress(progress: Int) {
                    Log.e("UploadManager", "onProgress: $progress")
                }
            })
    }
}
