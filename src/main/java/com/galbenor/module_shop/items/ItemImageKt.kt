package com.galbenor.module_shop.items

/**
 * Item type for ItemImage; this path starts with /item, not /shop.
 */
const val ItemCommentImage = "/item/comment/image"
