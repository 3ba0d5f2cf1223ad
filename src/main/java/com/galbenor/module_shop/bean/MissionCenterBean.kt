/*
 * Groups a list of MissionBean entries under one section name string.
 */
package com.galbenor.module_shop.bean

data class MissionCenterBean(

    val sectionTaskName: String,

    val list: List<MissionBean>

)
