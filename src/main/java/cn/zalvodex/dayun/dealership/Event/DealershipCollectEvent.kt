/*
 * Event carrying one map entry that pairs an Int key with a dealer item.
 */
package cn.zalvodex.dayun.dealership.Event

import cn.zalvodex.api.dealer.response.DealerItemInfoEntity

data class DealershipCollectEvent(val item: MutableMap.MutableEntry<Int,DealerItemInfoEntity>)
