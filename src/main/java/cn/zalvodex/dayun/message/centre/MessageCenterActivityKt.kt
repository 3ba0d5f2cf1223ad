@file:JvmName("MessageCenterActivityKt")

package cn.zalvodex.dayun.message.centre

/**
 * JvmName fixes the name of the Java class that holds this constant.
 */
const val interactive_message_id = "1000000000"
