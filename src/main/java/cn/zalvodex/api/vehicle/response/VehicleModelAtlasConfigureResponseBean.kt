package cn.zalvodex.api.vehicle.response

import java.io.Serializable

/**
 * 车型图册关系Model
 * @property id String 图册信息ID
 * @property vehicleModelId String 车型ID
 * @property vehicleModelAtlasModularId String 关联信息模块ID
 * @property fileName String 文件名称
 * @property atlasType String 图册类型
 * @property coverImgUrl String 封面图地址
 * @property fileUrl String 文件URL地址
 * @property fileSize String 文件大小
 * @property fileResolution String 分辨率
 */
data class VehicleModelAtlasConfigureResponseBean(
    val id: String,
    val vehicleModelId: String,
    val vehicleModelAtlasModularId: String,
    val fileName: String,
    val atlasType: String,
    val coverImgUrl: String,
    val fileUrl: String,
    val fileSize: String,
    val fileResolution: String,
): Serializable
