/*
 * Sends a module-dialog request to the dialog API service and hands back its wrapped result
 * unchanged.
 */
package cn.zalvodex.dayun.dialog.module

import cn.zalvodex.api.dialog.body.DialogModuleBody
import cn.zalvodex.api.dialog.response.DialogModuleResponse
import cn.zalvodex.api.service.IDialogAPIService
import cn.zalvodex.base.mvvm.BaseRepository
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult

class ModuleDialogRepository : BaseRepository() {

    private val dialogApi = createServiceFrom(IDialogAPIService::class.java)

    suspend fun getModuleDialog(
        longitude:Double,
        latitude:Double,
        module:Int)
            : ApiResult<ApiResponse<DialogModuleResponse>> {

        // The coordinates and the module number are packed into one request body, in this order.
        return dialogApi.getModuleDialog(
            DialogModuleBody(
            longitude, latitude, module
        )
        )
    }
}
