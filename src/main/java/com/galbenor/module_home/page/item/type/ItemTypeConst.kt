package com.galbenor.module_home.page.item.type

/**
 * 首页列表样式类型
 */
object ItemTypeConst {

    //头布局
    const val HEAD = "head"
    //底部
    const val EMPTY = "empty"
    //幻灯
    const val SLIDE = "banner"
    //新闻
    const val NEWS = "news"
    //活动
    const val ACTIONS = "action"
    //全部
    const val ITEMS = "dynamic"
    //摄影
    const val SPECIAL = "aggregation"
    //人数
    const val HALL_COUNT = "joinHall"
    //热点
    const val SELECT = "select"

    //问答
    //提问
    const val ASKS = "ask"
    //回答
    const val ANSWER = "answer"

    //话题
    //官方话题
    const val OFFICIAL_TOPIC = "official_topic"
    //话题
    const val TOPIC = "topic"
    //热门话题下的子样式
    const val TOPIC_CHILD = "topic_child"

    //全部 具体内容跳转
    const val DYNAMIC_DETAIL = "dynamicDetail"
    //全部 具体内容跳转
    const val ASK_DETAIL = "ask_detail"
    //全部 具体内容跳转
    const val ARTICLE_CHILD = "article_child"

    /**
     * Each key here must stay distinct from every other one, or two styles would compare equal.
     */
    const val COMMENT = "comment"

    const val IMAGE = "image"

    /**
     * Matched as a whole string, so it never equals IMAGE.
     */
    const val IMAGE_ROUND = "image_round"

    //搜索动态
    const val SEARCH_DYNAMIC = "search_dynamic"
    //搜索活动
    const val SEARCH_ACTION = "search_action"
    //搜索用户
    const val SEARCH_USER = "search_user"
    //搜索问答
    const val SEARCH_ASK = "search_ask"
    //搜索资讯
    const val SEARCH_INFO = "search_info"
    //搜索结果
    const val SEARCH_TEXT = "search_text"
}
