package com.galbenor.module_shop.items

const val ItemSkuType = "/shop/item/sku"
