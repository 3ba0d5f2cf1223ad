package com.zalvodex.lib_api.configs

enum class RequestStatus {
    SUCCESS,//请求成功
    FAILED,//请求失败
    START,//请求开始
    NONE//占位（前次请求已失败或成功，新请求未开始时）
}
