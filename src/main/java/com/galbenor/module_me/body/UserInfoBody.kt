/*
 * Groups optional profile and region fields, each defaulting to null, so a caller can supply any
 * subset.
 */
package com.galbenor.module_me.body

/**
 * Named arguments pick fields, e.g. UserInfoBody(nickName = "a") leaves the other ten null.
 */
data class UserInfoBody(
    val nickName: String? = null,
    val avatar: String? = null,
    val introduce: String? = null,
    val birthday: String? = null,
    val provinceCode: String? = null,
    val gender: String? = null,
    val cityCode: String? = null,
    val cityName: String? = null,
    val provinceName: String? = null,
    val areaCode: String? = null,
    val areaName: String? = null,
)
