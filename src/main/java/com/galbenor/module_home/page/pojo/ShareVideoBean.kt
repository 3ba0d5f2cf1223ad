/*
 * Carries an atlas id, vehicle model id and model name, each of which may be null.
 */
package com.galbenor.module_home.page.pojo

data class ShareVideoBean(
    val atlasId: String?,
    val vehicleModelId: String?,
    val vehicleModelName: String?
)
