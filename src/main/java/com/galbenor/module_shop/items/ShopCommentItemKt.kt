package com.galbenor.module_shop.items

/**
 * Type key under which ShopCommentItem is registered with ItemAuto.
 */
const val ItemShopComment = "/shop/comment"
