package com.galbenor.module_shop.items

const val ItemTypeMore = "/shop/typeMore"
