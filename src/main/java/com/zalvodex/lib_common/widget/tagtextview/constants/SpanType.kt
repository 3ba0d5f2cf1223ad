package com.zalvodex.lib_common.widget.tagtextview.constants

/**
 * Description:用于说明链接的内容类型
 */
sealed class SpanType{
    //类型为电话
    object TEL: SpanType()

    //类型为邮箱
    object EMAIL: SpanType()

    //类型为网址
    object HTTP: SpanType()

    //类型为短信
    object SMS: SpanType()

    //类型为彩信
    object MMS: SpanType()

    //类型为地理位置
    object GEO: SpanType()
}
