/*
 * Groups the appointment-related network calls, and each suspend function forwards directly to one
 * service call and returns its result unchanged. Two client stacks are used. Services from
 * createServiceFrom return ApiResult-wrapped ApiResponse values, while services from
 * NetWorkManager return ResponseBean, so callers handle both result shapes. getDealerNearest packs
 * longitude and then latitude into a DealerNearestBody.
 */
package com.galbenor.vehicle.appodrive

import cn.zalvodex.api.dealer.body.DealerNearestBody
import cn.zalvodex.api.dealer.response.DealerNearestInfoEntity
import cn.zalvodex.api.service.IDealerAPIService
import cn.zalvodex.api.service.IVehicleAPIService
import cn.zalvodex.api.vehicle.body.AppoBody
import cn.zalvodex.api.vehicle.response.AppoVehicleModelResponse
import cn.zalvodex.base.mvvm.BaseRepository
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult

import com.galbenor.module_service.api.AmapBody
import com.galbenor.module_service.api.CommonService
import com.galbenor.module_service.api.vehicle.AppoBodyV2
import com.galbenor.module_service.api.vehicle.VehicleServiceCommon
import com.galbenor.module_service.bean.AmapBean
import com.galbenor.module_service.bean.AreasBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean

/**
 * <h1>车主预约</h1>
 */
class AppoDriveRepository : BaseRepository() {

    /**
     * Created once when the repository is constructed. Calls through api and dealerApi yield
     * ApiResult values.
     */
    private val api: IVehicleAPIService = createServiceFrom(IVehicleAPIService::class.java)
    private val dealerApi: IDealerAPIService = createServiceFrom(IDealerAPIService::class.java)

    /**
     * Comes from NetWorkManager.instance instead of the repository helper, so its calls return
     * ResponseBean.
     */
    private val netApi: CommonService = NetWorkManager.instance.create(CommonService::class.java)
    /**
     * Serves the V2 appointment submit and the area code list.
     */
    private val netVehicleApi: VehicleServiceCommon =
        NetWorkManager.instance.create(VehicleServiceCommon::class.java)

    /**
     * 高德逆地理编码
     */
    suspend fun requestCpspAmapRegeo(body: AmapBody): ResponseBean<AmapBean> = netApi.amapRegeo(body)

    /**
     * 获取预约车辆型号列表
     */
    suspend fun getAppoVehicleModelList(): ApiResult<ApiResponse<List<AppoVehicleModelResponse>>> =
        api.getAppoVehicleModelList()

    /**
     * 车主预约
     */
    suspend fun commitAppoInfo(body: AppoBody): ApiResult<ApiResponse<Any>> = api.commitAppoInfo(body)

    /**
     * 根据经纬度，匹配最近的经销商信息
     */
    suspend fun getDealerNearest(longitude: Double, latitude: Double): ApiResult<ApiResponse<DealerNearestInfoEntity>> =
        dealerApi.getDealerNearest(DealerNearestBody(longitude, latitude))

    /**
     * 提交预约信息(V2)
     */
    suspend fun requestCommitAppoInfo(bodyV2: AppoBodyV2): ResponseBean<Any> = netVehicleApi.commitAppoInfoV2(bodyV2)

    /**
     * 获取区域编码列表
     */
    suspend fun requestAreasCode(): ResponseBean<List<AreasBean>> = netVehicleApi.areasCode()
}
