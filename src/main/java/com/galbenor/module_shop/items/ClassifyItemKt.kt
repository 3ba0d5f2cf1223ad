package com.galbenor.module_shop.items

const val ItemClassify = "/shop/classify"
