/*
 * Wraps the dealer network API for the collect screen, building the request bodies so callers pass
 * only coordinates, or a dealer id and type.
 */
package cn.zalvodex.dayun.dealership.collect

import cn.zalvodex.api.dealer.body.DealerCollectBody
import cn.zalvodex.api.dealer.body.DealerCollectListBody
import cn.zalvodex.api.service.IDealerAPIService
import cn.zalvodex.base.mvvm.BaseRepository

class DealershipCollectListRepository : BaseRepository() {

    /**
     * Created once per repository instance and shared by both calls below.
     */
    private val dealerNetApi = createServiceFrom(IDealerAPIService::class.java)


    suspend fun getDealerListCollect(
        longitude: Double,
        latitude: Double
    ) = dealerNetApi.getDealerListCollect(
        DealerCollectListBody(longitude, latitude)
    )

    suspend fun onDealerCollect(
        dealerId: String,
        type: Int,
    ) = dealerNetApi.onDealerCollect(DealerCollectBody(dealerId, type))
}
