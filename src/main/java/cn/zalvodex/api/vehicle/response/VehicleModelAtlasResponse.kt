package cn.zalvodex.api.vehicle.response

import java.io.Serializable

/**
 *  车型图册信息
 *  @property id String 车型图册信息ID
 *  @property vehicleModelId String 车型ID
 *  @property atlasType String 图册类型
 *  @property name String 图册名称
 *  @property vehicleModelAtlasConfigureResponseBeanList [VehicleModelAtlasConfigureResponseBean] 车型图册关系Model
 */
data class VehicleModelAtlasResponse(
    val id: String,
    val vehicleModelId: String,
    val atlasType: String,
    val name: String,
    val vehicleModelAtlasConfigureResponseBeanList: List<VehicleModelAtlasConfigureResponseBean>,
): Serializable
