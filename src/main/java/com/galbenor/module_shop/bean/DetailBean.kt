/*
 * Wraps a single string payload under the field name data.
 */
package com.galbenor.module_shop.bean

data class DetailBean(val data: String)
