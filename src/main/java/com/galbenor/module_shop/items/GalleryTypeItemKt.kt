package com.galbenor.module_shop.items

const val ItemGalleryType = "/shop/detail/gallery/type"
