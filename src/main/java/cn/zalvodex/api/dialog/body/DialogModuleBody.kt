package cn.zalvodex.api.dialog.body

/**
 * 弹窗展现位置
 */
data class DialogModuleBody(
        val longitude: Double,
        val latitude: Double,
        val module: Int
)
