package com.zalvodex.lib_common.recyclerview

/**
 * 自带类型的列表数据
 */
interface MultipleType
