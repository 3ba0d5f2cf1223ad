/*
 * Upload response: status code, two message strings and a mutable list of FileBean entries.
 */
package com.zalvodex.lib_api.bean

data class UploadBean(val code: Int, val desc: String, val msg: String, val data: MutableList<FileBean>)
