/*
 * Parcelable vehicle model config; only its image URL is mutable and nullable.
 */
package com.galbenor.module_service.bean.vehicle

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleModelConfigEntity(
    val id:String ,
    val name:String ,
    var configureImgUrl:String? =null
): Parcelable
