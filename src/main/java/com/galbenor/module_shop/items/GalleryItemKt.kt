package com.galbenor.module_shop.items

/**
 * Shares the /shop/detail prefix with the banner and gallery-type item types.
 */
const val ItemGallery = "/shop/detail/gallery"
