/*
 * Describes a single update item by its title, description and integer status.
 */
package com.galbenor.module_order.order.goods.bean

data class Update(
    val title: String,
    val desc: String,
    val status: Int,
)
