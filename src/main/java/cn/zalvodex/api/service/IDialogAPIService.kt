/*
 * Posts a DialogModuleBody to fetch popup dialog data for an app module, returned as
 * DialogModuleResponse.
 */
package cn.zalvodex.api.service

import cn.zalvodex.api.dialog.body.DialogModuleBody
import cn.zalvodex.api.dialog.response.DialogModuleResponse
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface IDialogAPIService {
    //获取APP弹窗模块接口
    @POST("/app/system/v1/dialogs/v1/gps")
    suspend fun getModuleDialog(@Body body: DialogModuleBody):
            ApiResult<ApiResponse<DialogModuleResponse>>
}
