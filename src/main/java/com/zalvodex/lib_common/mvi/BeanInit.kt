package com.zalvodex.lib_common.mvi

/**
 * 不应该获取数据
 */
object BeanInit : BeanStatus<Nothing>(loading = false, complete = false)
