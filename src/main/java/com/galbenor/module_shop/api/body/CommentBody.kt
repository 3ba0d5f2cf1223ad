/*
 * Carries a goods id, comment level, sort rule and paging; all are required.
 */
package com.galbenor.module_shop.api.body

import com.galbenor.module_service.body.PageBody

data class CommentBody(
    val page: PageBody,
    val goodsId:String,
    val level:String,
    val sortRule:String,
)
