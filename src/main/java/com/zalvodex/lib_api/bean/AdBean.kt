package com.zalvodex.lib_api.bean

/**
 * @ClassName AdBean
 * @Description 广告模型
 */
data class AdBean(val id: String,
                  val title: String,
                  val imageUrl: String,
                  val linkUrl: String,
                  val modifyTime: String)
