package com.zalvodex.lib_common.mvvm.model

/**
 * Model基类
 *
 */
interface IBaseModel
