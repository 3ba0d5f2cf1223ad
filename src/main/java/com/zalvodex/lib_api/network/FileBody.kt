/*
 * Holds one file URL, which deleteJava sends as the request body.
 */
package com.zalvodex.lib_api.network

data class FileBody(
    val fileUrl:String
)
