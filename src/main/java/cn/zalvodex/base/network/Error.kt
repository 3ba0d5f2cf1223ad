package cn.zalvodex.base.network

/**
 * Description:错误信息封装对象
 */
data class Error(var errorCode: Int, var errorMsg: String)
