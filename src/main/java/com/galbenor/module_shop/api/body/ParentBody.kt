/*
 * Wraps a single required parentId string, with no defaults or optional fields.
 */
package com.galbenor.module_shop.api.body

data class ParentBody(
    val parentId: String
)
