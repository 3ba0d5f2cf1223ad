/*
 * Retrofit endpoints for the user's vehicles and vehicle content. They cover binding one or many
 * vehicles, checking whether a VIN is already bound or exists, unbinding, listing bound vehicles
 * and bind history, changing plate numbers, choosing a default vehicle and submitting a bind for
 * audit. Further calls serve test-drive appointments, model and version lists, home-page content,
 * vehicle pictures and range by temperature. Each is a suspend function whose payload arrives
 * inside ApiResponse within ApiResult.
 */
package cn.zalvodex.api.service

import cn.zalvodex.api.vehicle.body.AppoBody
import cn.zalvodex.api.vehicle.body.BindAuditBody
import cn.zalvodex.api.vehicle.body.BindMultipleVehicleBody
import cn.zalvodex.api.vehicle.body.BindVehicleBody
import cn.zalvodex.api.vehicle.body.DefaultVehicleBody
import cn.zalvodex.api.vehicle.body.ExistsVinBody
import cn.zalvodex.api.vehicle.body.HasBeBindBody
import cn.zalvodex.api.vehicle.body.QueryVPBody
import cn.zalvodex.api.vehicle.body.UnbindBody
import cn.zalvodex.api.vehicle.body.UpdatePlateNumber
import cn.zalvodex.api.vehicle.body.VehicleTemperatureBody
import cn.zalvodex.api.vehicle.body.VersionBody
import cn.zalvodex.api.vehicle.response.AppoVehicleModelResponse
import cn.zalvodex.api.vehicle.response.HasBeBindResponse
import cn.zalvodex.api.vehicle.response.HomeMainContentResponse
import cn.zalvodex.api.vehicle.response.HomeMainModelOptionsResponse
import cn.zalvodex.api.vehicle.response.VehicleBindEntity
import cn.zalvodex.api.vehicle.response.VehicleBindHistoryEntity
import cn.zalvodex.api.vehicle.response.VehicleBindResponse
import cn.zalvodex.api.vehicle.response.VehicleModelAtlasResponse
import cn.zalvodex.api.vehicle.response.VehicleModelResponse
import cn.zalvodex.api.vehicle.response.VehicleTemperatureResponse
import cn.zalvodex.api.vehicle.response.VersionResponse
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Several calls type their payload as Any, such as the multiple-bind, unbind, VIN-exists and
 * default-vehicle calls, so callers must parse that data themselves. checkHasBeBind is the only
 * call declared with ArrayList instead of List. setDefaultVehicle and getDefaultVehicle share one
 * path and differ only by PUT versus GET.
 */
interface IVehicleAPIService {
    /**
     * 用户车辆绑定
     */
    @POST("/app/vehicle/v1/vehicles/v1/bind")
    suspend fun bindVehicle(@Body body: BindVehicleBody):
            ApiResult<ApiResponse<VehicleBindResponse>>

    /**
     * Binds several vehicles in one POST. Unlike bindVehicle, which returns a VehicleBindResponse,
     * this call returns untyped data, so any result details must be read from the wrapper or
     * parsed from Any.
     */
    @POST("/app/vehicle/v1/vehicles/v1/multiple-bind")
    suspend fun bindMultipleVehicle(@Body body: BindMultipleVehicleBody):
            ApiResult<ApiResponse<Any>>

    /**
     * 查询 VIN 是否已经被绑定
     */
    @POST("/app/vehicle/v1/vehicles/v1/has-be-bind")
    suspend fun checkHasBeBind(@Body body: HasBeBindBody):
            ApiResult<ApiResponse<ArrayList<HasBeBindResponse>>>


    /**
     * 用户车辆解绑
     */
    @POST("/app/vehicle/v1/vehicles/v1/unbind")
    suspend fun unbindVehicle(@Body body: UnbindBody):
            ApiResult<ApiResponse<Any>>


    /***查询用户绑定车辆list*/
    @GET("/app/vehicle/v1/vehicles/v1/list")
    suspend fun getUserBindVehicleList():
            ApiResult<ApiResponse<List<VehicleBindEntity>>>

    /***更改用户车牌号*/
    @PUT("/app/vehicle/v1/vehicles/v1/update-plate-number")
    suspend fun updatePlateNumber(@Body body: UpdatePlateNumber):
            ApiResult<ApiResponse<Any>>

    /**
     * 获取用户绑定车辆历史记录
     * @return ApiResult<ApiResponse<List<VehicleBindHistoryEntity>>>
     */
    @GET("/app/vehicle/v1/bind-audit/v1/record")
    suspend fun getUserBindVehicleHistoryList():
            ApiResult<ApiResponse<List<VehicleBindHistoryEntity>>>


    /**
     * vin 唯一性效验
     */
    @POST("/app/vehicle/v1/vehicles/v1/vin/exists")
    suspend fun checkVINExists(@Body body: ExistsVinBody):
            ApiResult<ApiResponse<Any>>


    /******************************* APPO *********************************************************/
    //获取可预约车型列表
    @GET("/app/vehicle/v1/vehicle-test-configures/v1/options")
    suspend fun getAppoVehicleModelList():ApiResult<ApiResponse<List<AppoVehicleModelResponse>>>

    /**
     * 提交预约信息
     */
    @POST("/app/vehicle/v1/vehicle-test-orders/v1")
    suspend fun commitAppoInfo(@Body body: AppoBody): ApiResult<ApiResponse<Any>>

    //获取已发布车型列表
    @GET("/app/vehicle/v1/vehicle-models/v1/release/model/options")
    suspend fun getVehicleModelReleaseList():ApiResult<ApiResponse<List<VehicleModelResponse>>>

    /**
     * Fetches vehicle models from a path without the release segment used by
     * getVehicleModelReleaseList. Both calls return the same VehicleModelResponse list type, so
     * callers cannot tell the two lists apart by type alone.
     */
    @GET("/app/vehicle/v1/vehicle-models/v1/model")
    suspend fun getVehicleModelList():ApiResult<ApiResponse<List<VehicleModelResponse>>>

    /**
     * Fetches model options from the information-configures service rather than vehicle-models,
     * returned as HomeMainModelOptionsResponse. Its release/model/options path ending mirrors the
     * one in getVehicleModelReleaseList.
     */
    @GET("/app/vehicle/v1/information-configures/v1/release/model/options")
    suspend fun getHomeVehicleModelOptions():ApiResult<ApiResponse<List<HomeMainModelOptionsResponse>>>


    /**
     * APP首页获取车辆模版信息
     */
    @GET("/app/vehicle/v1/unified-content-configures/v1/app/vehicle-home")
    suspend fun getHomeVehicleContent(): ApiResult<ApiResponse<HomeMainContentResponse>>


    /**
     * 获取车辆 VP 图
     */
    @POST("/app/vehicle/v1/atlas-modular/v1/app/vehicle-model-id")
    suspend fun queryVehicleVP(@Body body: QueryVPBody):ApiResult<ApiResponse<List<VehicleModelAtlasResponse>>>


    /**
     * 根据车辆 VIN,TP,CJ 获取车辆续航温度
     */
    @POST("/app/vehicle/v1/mileage-calculations/v1/find-by-temperature")
    suspend fun queryTemperature(@Body body: VehicleTemperatureBody):ApiResult<ApiResponse<List<VehicleTemperatureResponse>>>


    /**
     * 根据车型获取可选择的版本号
     */
    @POST("/app/vehicle/v1/vehicle-models/v1/publish-version")
    suspend fun getVehicleVersionList(@Body body: VersionBody):ApiResult<ApiResponse<List<VersionResponse>>>

    /**
     * 设置默认车辆
     * @param body DefaultVehicleBody
     * @return ApiResult<ApiResponse<Any>>
     */
    @PUT("/app/vehicle/v1/vehicles/v1/default")
    suspend fun setDefaultVehicle(@Body body: DefaultVehicleBody): ApiResult<ApiResponse<Any>>

    /**
     * 获取默认车辆
     * @return ApiResult<ApiResponse<Any>>
     */
    @GET("/app/vehicle/v1/vehicles/v1/default")
    suspend fun getDefaultVehicle(): ApiResult<ApiResponse<Any>>

    /**
     * 车辆绑定审核
     * @param body BindAuditBody
     * @return ApiResult<ApiResponse<Any>>
     */
    @POST("/app/vehicle/v1/bind-audit/v1")
    suspend fun bindAudit(@Body body: BindAuditBody): ApiResult<ApiResponse<Any>>
}
