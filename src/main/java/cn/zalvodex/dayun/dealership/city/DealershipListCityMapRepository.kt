/*
 * Repository for the city-map dealer list that wraps the dealer and city network services. Each
 * suspend method builds a request body where one is needed and returns the service's ApiResult
 * unchanged, leaving success and error handling to the caller. Both services are created once per
 * repository instance through createServiceFrom.
 */
package cn.zalvodex.dayun.dealership.city

import cn.zalvodex.api.city.body.LocationBody
import cn.zalvodex.api.city.response.LocationBean
import cn.zalvodex.api.dealer.body.DealerCityListBody
import cn.zalvodex.api.dealer.body.DealerCollectBody
import cn.zalvodex.api.dealer.response.DealerListByCityTypeResponse
import cn.zalvodex.api.dealer.response.ProvinceItemEntity
import cn.zalvodex.api.dealer.response.ServiceTypeEntity
import cn.zalvodex.api.service.ICityAPIService
import cn.zalvodex.api.service.IDealerAPIService
import cn.zalvodex.base.mvvm.BaseRepository
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult

class DealershipListCityMapRepository  : BaseRepository() {

    private val dealerNetApi = createServiceFrom(IDealerAPIService::class.java)

    private val cityNetApi = createServiceFrom(ICityAPIService::class.java)

    /**
     * Packs the coordinates and the optional province, city and dealer-type filters into one
     * DealerCityListBody in that order; null filters are passed on as null.
     */
    suspend fun getDealerListByCity(
         longitude: Double,
         latitude: Double,
        provinceCode: String?,
        cityCode: String?,
        dealerType: String?
    ): ApiResult<ApiResponse<DealerListByCityTypeResponse>> {
        return dealerNetApi.getDealerListCity(
            DealerCityListBody(
                longitude,
                latitude,
                provinceCode,
                cityCode,
                dealerType
            )
        )

    }

    /**
     * The dealer id and type go into DealerCollectBody as given, and the response payload is left
     * untyped.
     */
    suspend fun onDealerCollect(dealerId: String, type: Int): ApiResult<out ApiResponse<out Any?>> {
        return dealerNetApi.onDealerCollect(DealerCollectBody(dealerId,type))
    }

    suspend fun getDealerCityList(): ApiResult<out ApiResponse<out List<ProvinceItemEntity>?>> {
        return dealerNetApi.getCityList()
    }

    suspend fun getDealerServiceTypeList(): ApiResult<out ApiResponse<out List<ServiceTypeEntity>?>> {
        return dealerNetApi.getServiceTypeList()
    }

    /**
     * Looks up the current city by sending the location body to the city service's getRegeo.
     */
    suspend fun getCurrentCity(body: LocationBody): ApiResult<ApiResponse<LocationBean>> {
        return cityNetApi.getRegeo(body)
    }
}
