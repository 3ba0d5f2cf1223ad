/*
 * Holds one selectable spec value with its selection flag; type defaults to "0".
 */
package com.galbenor.module_service.bean.shop

data class Spec(val value: String,
                var isSelect: Boolean,
                var id: String? = null,
                var type: String? = "0",
                var count: Int? = null)
