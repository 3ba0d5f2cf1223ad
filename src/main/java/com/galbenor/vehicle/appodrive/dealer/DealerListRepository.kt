/*
 * Gives dealer screens suspend calls to the dealer network service, which is created once per
 * repository through the base class. Each method makes one service call and returns its ApiResult
 * wrapper unchanged, leaving success and error handling to the caller.
 */
package com.galbenor.vehicle.appodrive.dealer

import cn.zalvodex.api.dealer.body.DealerCityListBody
import cn.zalvodex.api.dealer.response.DealerListByCityTypeResponse
import cn.zalvodex.api.dealer.response.ProvinceItemEntity
import cn.zalvodex.api.dealer.response.ServiceTypeEntity
import cn.zalvodex.api.service.IDealerAPIService
import cn.zalvodex.base.mvvm.BaseRepository
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult

class DealerListRepository : BaseRepository() {

    private val dealerNetApi = createServiceFrom(IDealerAPIService::class.java)

    /**
     * Packs the coordinates plus the optional province code, city code and dealer type into one
     * request body; nulls pass through unchanged.
     */
    suspend fun getDealerListByCity(longitude : Double, latitude : Double, provinceCode: String?, cityCode: String?, dealerType: String?): ApiResult<ApiResponse<DealerListByCityTypeResponse>> = dealerNetApi.getDealerListCity(DealerCityListBody(longitude, latitude,provinceCode, cityCode ,dealerType))

    suspend  fun getDealerCityList() : ApiResult<ApiResponse<List<ProvinceItemEntity>>> = dealerNetApi.getCityList()

    suspend  fun getDealerServiceTypeList() : ApiResult<ApiResponse<List<ServiceTypeEntity>>> = dealerNetApi.getServiceTypeList()


}
