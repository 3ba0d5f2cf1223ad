/*
 * Streams a Retrofit response body into a file in 8 KB chunks, reporting cumulative progress and
 * then the saved path or a failure message to the listener; this method never calls onStart.
 */
package com.zalvodex.lib_api.network.download

import java.io.File
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * 把下载的响应体写入文件
 */
object DownloadHandler {

    fun writeResponseToDisk(file: File, response: Response<ResponseBody>, listener: DownloadListener) {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            listener.onFail("下载失败")
            return
        }
        try {
            // Can be -1 when the server sends no length, and listeners receive it unchanged.
            val total = body.contentLength()
            var current = 0L
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        current += read
                        listener.onProgress(current, total)
                    }
                }
            }
            listener.onFinish(file.path)
        } catch (e: IOException) {
            // Drops the partly written file so a failed write leaves nothing behind.
            file.delete()
            listener.onFail("文件写入失败")
        }
    }
}
