/*
 * Holds a titled group of CityCode entries as one immutable section.
 */
package com.galbenor.module_home.page.pojo

data class CityListBean(
    val title: String,
    val list: List<CityCode>
)
