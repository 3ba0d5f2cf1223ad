/*
 * Routed provider that asks the server whether a phone number already has a bound order and, if it
 * does, shows a dialog. hasBeBind creates a repository, launches a main-thread coroutine, awaits
 * the request and shows the dialog only for a successful, non-empty response.
 */
package com.galbenor.vehicle.provider

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentManager
import cn.zalvodex.arouter.provider.IVehicleProvider
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult
import com.alibaba.android.arouter.facade.annotation.Route
import cn.zalvodex.dayun.dialog.bindvehicle.HasBeBindVehicleDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/vehicle/provider")
class VehicleProvider : IVehicleProvider {

    // 请求是否存在被绑定订单，存在则弹窗提示
    override fun hasBeBind(phone: String, manager: FragmentManager) {

        val repository = VehicleProviderRepository()

        // A fresh main-thread scope is created on each call, so the dialog can be shown straight
        // from the result.
        CoroutineScope(Dispatchers.Main).launch {

            when (val result = repository.getHasBeBind(phone)) {
                is ApiResult.Success -> {
                    if (result.response.code == ApiException.Code.SUCC) {
                        result.response.data?.let { response ->
                            // 弹弹窗
                            Log.i("xxx", "------------------HasBeBindVehicleDialogFragment------------------")
                            // An empty result shows nothing, and calling show() on a manager whose
                            // state is saved or that is destroyed would throw, so the dialog is
                            // skipped then.
                            if (response.isNotEmpty() && !manager.isStateSaved && !manager.isDestroyed)
                                HasBeBindVehicleDialogFragment.newInstance(response)
                                    .show(manager, HasBeBindVehicleDialogFragment::class.java.canonicalName)
                        }
                    }
                }
                is ApiResult.Failure -> {
                    // Failures are only printed; no dialog appears.
                    result.apiException.printStackTrace()
                }
            }

        }

    }

    /**
     * Nothing is set up here; all the work happens in hasBeBind.
     */
    override fun init(context: Context?) {

    }
}
