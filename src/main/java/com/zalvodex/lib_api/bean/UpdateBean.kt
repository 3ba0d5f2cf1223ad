/*
 * Carries version update fields: update and force flags, plus version number, file size, URL and
 * remark as strings.
 */
package com.zalvodex.lib_api.bean

data class UpdateBean(
    val osType: String,
    val isUpdate: Boolean,
    val forceUpdate: Boolean,
    val createNumber: String,
    val versionNumber: String,
    val versionFileSize: String,
    val versionUrl: String,
    val versionBuildNumber: String,
    val versionRemark: String,
    val upgradeType: String
)
