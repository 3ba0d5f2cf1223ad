package cn.zalvodex.api.body

/**
 * @describe:分页
 */
data class PageBody(
    val pageNum : Int,
    val pageSize : Int = 10
)
