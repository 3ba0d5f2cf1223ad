package com.galbenor.module_shop.items

/**
 * Type key under which ShopItem is registered with ItemAuto. Unlike the other keys, it has no
 * leading slash.
 */
const val ItemShop = "shop/item"
