package cn.zalvodex.api.vehicle.response

/**
 * 品牌资讯实体
 */
data class BrandNewsEntity(
    val unifiedContentTypeId:String,//内容类型ID
    val title:String,              //标题
    val img:String,                //图片地址
    val source:String,             //资源类型
    val sourceId:String,           //数据源资源id
    val externalAddress:String,    //外部地址
)
