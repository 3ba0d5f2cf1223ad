/*
 * Groups categories with separate lists of new and hot items.
 */
package com.galbenor.module_shop.bean

data class GoodsBean(
    val categoryList: List<ClassifyBean>,
    val newList: List<ShopItemBean>,
    val hotList: List<ShopItemBean>
)
