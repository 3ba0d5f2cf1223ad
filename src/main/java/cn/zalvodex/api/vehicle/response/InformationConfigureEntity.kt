package cn.zalvodex.api.vehicle.response

/**
 * @ciaNode: 车型资料配置
 */
data class InformationConfigureEntity(
    val vehicleModelMainPictureConfigure: VehicleModelMainPictureConfigureEntity,//车型主图配置
    val vehicleModelAtlasConfigure: List<VehicleModelAtlasConfigureEntity>,//车型图集配置
    val detailsUrl: String,//车型详情地址
    val configureImg: String,//配置图
    val vehicleHomeBackgroundPicture: String,//车管家背景图
    val interestsImg: String,//车管家图标
    val interestsDescription: String,//车管家描述
)
