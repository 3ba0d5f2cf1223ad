/*
 * Carries one task entry's text fields and an ExtraParam; state alone is var, so it can be updated
 * in place.
 */
package com.galbenor.module_shop.bean

data class MissionBean(
    val id: String,

    val taskImageUrl: String,

    val taskName: String,

    val taskHarvest: String,

    val buttonTitle: String,

    var state: String,

    val taskRule: String,

    val extraParam: ExtraParam
)
