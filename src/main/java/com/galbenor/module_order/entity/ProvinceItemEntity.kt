/*
 * Holds a province's code, name and its list of CityItemEntity entries.
 */
package com.galbenor.module_order.entity

data class ProvinceItemEntity(
    var code: String,
    var name: String,
    var cityList:List<CityItemEntity>,
)
