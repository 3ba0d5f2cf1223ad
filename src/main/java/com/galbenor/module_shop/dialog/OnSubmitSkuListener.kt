/*
 * Submits a SkuBean and a count, plus an optional GoodsVehicleBean that defaults to null.
 */
package com.galbenor.module_shop.dialog

import com.galbenor.module_service.bean.shop.GoodsVehicleBean
import com.galbenor.module_service.bean.shop.SkuBean

interface OnSubmitSkuListener {
    fun onSubmit(sku: SkuBean, count: Int, selectCar: GoodsVehicleBean? = null)
}
