package cn.zalvodex.api.dealer.body

/**
 * 收藏/取消收藏
 */
data class DealerCollectBody(
    var dealerId: String,
    var type: Int
)
