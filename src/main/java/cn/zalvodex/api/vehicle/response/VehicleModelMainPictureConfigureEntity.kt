/*
 * Holds the settings for one vehicle model's main picture: its image url, English and Chinese
 * series names, and two extended title and content pairs, each text with its own optional color.
 */
package cn.zalvodex.api.vehicle.response

import java.io.Serializable

/**
 * Serializable lets Java serialization carry it; only the color fields may be null, so every text
 * and the url must be present.
 */
data class VehicleModelMainPictureConfigureEntity(
    // 图片id
    val id:String,
    // 图片对应的车型id
    val vehicleModelId:String,
    // 车型系列英文名称
    val title:String,
    // 英文名称颜色
    val titleColor:String?,
    // 车型系列中文名称
    val subtitle:String,
    // 中文名称对应颜色
    val subtitleColor:String?,
    // 车型拓展说明一
    val firstExtendedTitle:String,
    // 车型拓展说明一颜色
    val firstExtendedTitleColor:String?,
    // 车型拓展说明一内容
    val firstExtendedContent:String,
    // 车型拓展说明一内容颜色
    val firstExtendedContentColor:String?,
    // 车型拓展说明二
    val secondExtendedTitle:String,
    // 车型拓展说明二颜色
    val secondExtendedTitleColor:String?,
    // 车型拓展说明二内容
    val secondExtendedContent:String,
    // 车型拓展说明二内容颜色
    val secondExtendedContentColor:String?,
    // 车型采集图片url
    val fileUrl:String,
) : Serializable
