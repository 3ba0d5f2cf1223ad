/*
 * Callback interface that hands one Sku to the implementer through onChange.
 */
package com.galbenor.module_shop.dialog

import com.galbenor.module_service.state.Sku

interface OnSkuChangeListener {
    fun onChange(sku: Sku)
}
