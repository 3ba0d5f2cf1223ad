package com.galbenor.module_shop.items

const val ItemSpecification = "/shop/detail/specification"
