/*
 * Status and paging both default to null, so either may be omitted.
 */
package com.galbenor.module_me.body

data class MyCouponListBody(
    //优惠券状态
    val status: Int? = null,
    //分页数据
    val page: PageBody? = null
)
