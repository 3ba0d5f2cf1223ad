/*
 * A request body that copies a file into the outgoing sink in 8 KB steps and reports bytes written
 * against the file length after each step.
 */
package com.zalvodex.lib_api.network.upload

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.BufferedSink
import okio.source

/**
 * 文件请求体, 写出时把进度报给 FileUploadObserver
 */
class UploadFileRequestBody(
    private val file: File,
    private val fileUploadObserver: FileUploadObserver<ResponseBody>?
) : RequestBody() {

    override fun contentType(): MediaType? = "multipart/form-data".toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        file.source().use { source ->
            while (true) {
                // Reads straight into the sink's buffer, and the flush below pushes each chunk on
                // before progress is reported, so the count follows bytes handed downstream.
                val read = source.read(sink.buffer, SEGMENT_SIZE)
                if (read == -1L) break
                written += read
                sink.flush()
                fileUploadObserver?.onProgressChange(written, total)
            }
        }
    }

    companion object {
        private const val SEGMENT_SIZE = 8192L
    }
}
