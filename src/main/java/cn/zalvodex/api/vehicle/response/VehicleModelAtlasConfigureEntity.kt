package cn.zalvodex.api.vehicle.response

/**
 * 车型图册关系Model
 * @property id 图册信息ID
 * @property vehicleModelId 车型ID
 * @property vehicleModelAtlasModularId 关联信息模块ID
 * @property fileName 文件名称
 * @property atlasType 图册类型
 * @property coverImgUrl 封面图地址
 * @property fileUrl 文件URL地址
 */
data class VehicleModelAtlasConfigureEntity(
    val id: String,
    val vehicleModelId: String,
    val vehicleModelAtlasModularId:String,
    val fileName: String,
    val atlasType:Int,
    val coverImgUrl:String,
    val fileUrl:String,
)
