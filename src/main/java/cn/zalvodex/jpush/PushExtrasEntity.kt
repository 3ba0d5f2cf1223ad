package cn.zalvodex.jpush

/**
 * extraParam is JSON text that the receiver parses again into ExtraParam.
 */
data class PushExtrasEntity(
    val extraParam: String //扩展信息
)
