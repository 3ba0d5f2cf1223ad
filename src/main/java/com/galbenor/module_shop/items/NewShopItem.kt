/*
 * Holds only the route key constant for the news shop item.
 */
package com.galbenor.module_shop.items

const val ItemNewsShop = "/shop/news"
