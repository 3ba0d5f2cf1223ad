/*
 * Groups one spec name with its raw values and Spec objects, plus mutable type, count and selected
 * vehicle.
 */
package com.galbenor.module_service.bean.shop

data class SpecAttr(val specName: String,
                    val specValues: List<String>,
                    var specs: List<Spec>,
                    var type: String? = null,
                    var count: Int? = null,        //当前添加商品数量
                    var selectCar: GoodsVehicleBean? = null) //选中的车辆
