package com.galbenor.module_shop.items

const val ItemGoodsCar = "/shop/cars"
