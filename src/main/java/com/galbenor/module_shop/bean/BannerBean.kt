/*
 * Describes one carousel banner. It overrides equals and hashCode over the same seven fields, so
 * two banners with equal fields match in sets and maps.
 */
package com.galbenor.module_shop.bean

data class BannerBean(
    val id: String, //轮播id
    val type: Int, //轮播类型
    val title: String,//轮播标题
    val imgUrl: String,//轮播图地址
    val jumpWay: Int,//跳转方式
    val jumpUrl: String,//跳转链接
    val goodsId: String//商品id
) {
    /**
     * Starts from the id hash, then for each further field multiplies by 31 and adds that field's
     * hash; the Int fields type and jumpWay are added as they are.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type
        result = 31 * result + title.hashCode()
        result = 31 * result + imgUrl.hashCode()
        result = 31 * result + jumpWay
        result = 31 * result + jumpUrl.hashCode()
        result = 31 * result + goodsId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check makes null or any other type compare unequal before the cast below runs.
        if (javaClass != other?.javaClass) return false

        other as BannerBean

        // These field checks must stay in step with hashCode, so equal banners always share a
        // hash.
        if (id != other.id) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (imgUrl != other.imgUrl) return false
        if (jumpWay != other.jumpWay) return false
        if (jumpUrl != other.jumpUrl) return false
        if (goodsId != other.goodsId) return false

        return true
    }
}
