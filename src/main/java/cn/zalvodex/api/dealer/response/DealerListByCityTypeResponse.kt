/*
 * Holds a list of DealerItemInfoEntity records together with one areaCodeEntity.
 */
package cn.zalvodex.api.dealer.response

data class DealerListByCityTypeResponse(
    val dealerList: List<DealerItemInfoEntity>,
    val areaCode: areaCodeEntity
)
