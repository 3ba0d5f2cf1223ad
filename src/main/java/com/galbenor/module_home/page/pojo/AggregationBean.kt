/*
 * Carries one section of aggregated home-page data: each companion factory fills a single payload
 * field and sets the matching status, leaving every other field null. Readers switch on status to
 * know which field holds the data, and EMPTY holds none.
 */
package com.galbenor.module_home.page.pojo

import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.TopicBean

/**
 * Only status is required; every payload field defaults to null so a factory can set just one.
 */
data class AggregationBean(
    val slide: List<SlideBean>? = null, val special: List<Special>? = null, //专题
    val items: PageBean<ItemBean>? = null, //单车
    val topics: PageBean<TopicBean>? = null, //话题
    val hallCount: CountBean? = null, //话题数量
    val asks: PageBean<AskItemBean>? = null, //问答
    val news: PageBean<NewsBean>? = null, //资讯
    val actions: PageBean<ActionBean>? = null, //车友会活动
    val status: Status
) {
    companion object {
        fun slideData(slide: List<SlideBean>): AggregationBean {
            return AggregationBean(slide = slide, status = Status.SLIDE)
        }

        fun specialData(special: List<Special>): AggregationBean {
            return AggregationBean(special = special, status = Status.SPECIAL)
        }

        fun itemsData(items: PageBean<ItemBean>): AggregationBean {
            return AggregationBean(items = items, status = Status.ITEMS)
        }

        /**
         * This and officialTopicData both fill topics, so only status tells them apart; unlike the
         * other list factories, a null page is accepted here.
         */
        fun topicsData(items: PageBean<TopicBean>?): AggregationBean {
            return AggregationBean(topics = items, status = Status.TOPIC)
        }

        fun officialTopicData(items: PageBean<TopicBean>?): AggregationBean {
            return AggregationBean(topics = items, status = Status.OFFICIAL_TOPIC)
        }

        fun hallCountData(count: CountBean): AggregationBean {
            return AggregationBean(hallCount = count, status = Status.HALL_COUNT)
        }

        fun asksData(items: PageBean<AskItemBean>): AggregationBean {
            return AggregationBean(asks = items, status = Status.ASKS)
        }

        fun newsData(items: PageBean<NewsBean>): AggregationBean {
            return AggregationBean(news = items, status = Status.NEWS)
        }

        fun actionsData(items: PageBean<ActionBean>): AggregationBean {
            return AggregationBean(actions = items, status = Status.ACTIONS)
        }

        /**
         * Yields an entry with no payload at all, marked only by Status.EMPTY.
         */
        fun addEmptyItem(): AggregationBean {
            return AggregationBean(status = Status.EMPTY)
        }
    }
}
