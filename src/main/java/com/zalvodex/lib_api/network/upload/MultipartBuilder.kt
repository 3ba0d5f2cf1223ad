/*
 * Wraps files as multipart parts under the form field "file", keeping each file's own name.
 */
package com.zalvodex.lib_api.network.upload

import java.io.File
import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * 把文件组装为 multipart 的 part
 */
object MultipartBuilder {

    private const val PART_NAME = "file"

    fun fileToMultipartBody(file: File, requestBody: UploadFileRequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(PART_NAME, file.name, requestBody)

    fun filesToMultipartBody(
        files: List<File>,
        fileUploadObserver: FileUploadObserver<ResponseBody>?
    ): List<MultipartBody.Part> = files.map {
        // Each part gets its own request body but all share one observer, so the percentage
        // restarts for each file.
        fileToMultipartBody(it, UploadFileRequestBody(it, fileUploadObserver))
    }
}
