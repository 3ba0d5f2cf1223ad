/*
 * Combines a list of Count values with one PageBean page of CommentBean items.
 */
package com.galbenor.module_shop.bean

import com.galbenor.module_service.bean.shop.CommentBean
import com.zalvodex.lib_api.bean.PageBean

data class ShopCommentBean(
    val count: List<Count>,
    val pageResult: PageBean<CommentBean>
)
