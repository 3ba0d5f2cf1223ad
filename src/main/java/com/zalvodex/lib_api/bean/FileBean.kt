/*
 * Pairs a file name with its URL; the mutable id defaults to null.
 */
package com.zalvodex.lib_api.bean

data class FileBean(val fileName: String,
                    val fileUrl: String,
                    var id: Long? = null,
)
