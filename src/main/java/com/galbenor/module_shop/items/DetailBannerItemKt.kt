package com.galbenor.module_shop.items

const val ItemDetailBanner = "/shop/detail/banner"
