package com.zalvodex.lib_api.bean

/**
 * @ClassName ChannelBean
 * @Description 栏目
 */
data class ChannelBean(val id: String, val name: String)
