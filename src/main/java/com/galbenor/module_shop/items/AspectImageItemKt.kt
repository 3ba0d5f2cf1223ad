package com.galbenor.module_shop.items

const val ItemAspectImage = "/item/aspect/image"
