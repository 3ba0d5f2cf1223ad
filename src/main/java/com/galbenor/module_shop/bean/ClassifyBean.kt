/*
 * Serializable category tree: each node lists its subcategories in child.
 */
package com.galbenor.module_shop.bean

import java.io.Serializable

data class ClassifyBean(
    val id: String,
    val parentId: String,
    val categoryName: String,
    val imgUrl: String,

    val child: List<ClassifyBean>
) : Serializable
