/*
 * Every field defaults to null, so callers may omit any of them.
 */
package com.galbenor.module_me.body

data class CustomerFansBody(
    //当前用户ID
    val createUser: String? = null,
    //粉丝用户ID
    val fanCustomerId: String? = null,
    //分页数据
    val page: PageBody? = null
)
