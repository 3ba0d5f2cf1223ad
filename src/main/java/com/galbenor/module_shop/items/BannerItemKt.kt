package com.galbenor.module_shop.items

const val ItemBanner = "/shop/banner"
