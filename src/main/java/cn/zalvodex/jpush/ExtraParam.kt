/*
 * Gson target for a push's extraParam JSON, read by JPushMessageReceiver.
 */
package cn.zalvodex.jpush

data class ExtraParam(
    val type: Int,
    val ext: ExtEntity, // 额外数据
    val infoType: Int,
    val infoId: String
)
