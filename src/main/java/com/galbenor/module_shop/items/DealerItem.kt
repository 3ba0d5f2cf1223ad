/*
 * Binds one dealer record into a list row, showing its name, phone, distance with address, hours,
 * type and a favourite icon, plus a select button when the row is in selection mode. Taps on the
 * row's controls lead to four flows: a phone call after permission, navigation from the current
 * location, a "select-dealer" payload back to the list, and a favourite toggle sent through the
 * repository after login. The favourite state lives in the bean's isCollect flag, which
 * requestCollect reads to pick the request type and then flips on success, keeping the icon in
 * step.
 */
package com.galbenor.module_shop.items

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_service.bean.shop.DealerBean
import com.galbenor.module_shop.R
import com.galbenor.module_shop.api.repository.DealerRepository
import com.galbenor.module_shop.databinding.ItemDealerLayoutBinding
import com.amap.api.maps.model.LatLng
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.box.ktx.checkPermission
import com.zalvodex.lib_common.box.ktx.location
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.utils.NaviDialogUtils
import com.zalvodex.lib_common.widget.dialog.CallPhoneDialog
import com.zalvodex.lib_common.widget.toast.ToastManager

const val ItemDealer = "item/dealer"

/**
 * 经销商item
 */
@ItemAuto(type = ItemDealer)
class DealerItem(
    data: DealerBean,
    val isSelect: Boolean = false,
    val selectId: String? = null
) : DataItem<ItemDealerLayoutBinding, DealerBean, BaseDataBindingViewHolder>(data) {

    override fun onBindData(
        binding: ItemDealerLayoutBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        // If either the binding or the bean is null, nothing is bound and no listeners are set.
        binding?.apply {
            data?.let {
                tvName.text = it.dealerName
                tvPhone.text = "电话:${it.phone}"
                tvAddress.text = "${it.distance} | ${it.address}"
                tvTime.text = it.time()
                tvType.text = it.dealerType
                if (it.isCollect) {
                    //收藏
                    ivCollect.setImageResource(R.drawable.res_icon_collect_dealer)
                } else {
                    //未收藏
                    ivCollect.setImageResource(R.drawable.res_icon_un_collect_dealer)

                }
                // In selection mode, if selectId is "7" and this row's id is "7", the button reads
                // "已选门店" on a grey background and cannot be tapped, while every other row reads
                // "选择门店" and stays enabled.
                if (isSelect) {
                    tvSelect.visibility = View.VISIBLE
                    if (selectId == it.id) {
                        tvSelect.setBackgroundResource(R.drawable.shape_car_e5e5e5_6_r_bg)
                        tvSelect.text = "已选门店"
                        tvSelect.isEnabled = false
                    } else {
                        tvSelect.text = "选择门店"
                        tvSelect.isEnabled = true
                        tvSelect.setBackgroundResource(R.drawable.shape_app_main_color_6_r)
                    }
                } else {
                    tvSelect.visibility = View.GONE
                }
                // The listeners capture the bean bound at this moment, so the callbacks act on
                // this row's dealer.
                ivPhone.setOnClickListener { _ ->
                    callPhoneRescue(it.phone)
                }
                // The device location is fetched first, and the navigation dialog then routes from
                // there to the dealer's coordinates.
                ivLocation.setOnClickListener { _ ->
                    mContext.location({ location ->
                        NaviDialogUtils.showNaviDialog(
                            mContext,
                            LatLng(location.latitude, location.longitude),
                            LatLng(it.latitude.toDouble(), it.longitude.toDouble()),
                            it.address
                        )
                    })
                }
                // This only reports the choice upward with the row position and bean, and the
                // list's payload handler decides what selecting does.
                tvSelect.setOnClickListener { _ ->
                    notifyPayload("select-dealer", mPosition, it)
                }
                ivCollect.setOnClickListener {
                    // The favourite request runs only once the user is logged in, through
                    // loginOperation's callback.
                    UserModel.getInstance().loginOperation(mContext) {
                        requestCollect()
                    }
                }
            }
        }
    }

    /**
     * 经销商收藏
     */
    fun requestCollect() {
        launch {
            // Type 2 removes a favourite and type 1 adds one, chosen from the current flag, so
            // repeated taps alternate.
            val type = if (data?.isCollect == true) 2 else 1
            // A missing id is sent as an empty string.
            val response = DealerRepository().requestCollectDealer(data?.id ?: "", type)
            val dataResponse = ApiResponse.create(response)
            if (dataResponse is ApiResponse.ApiSuccessResponse) {
                // On success the flag and icon are updated directly, without a rebind, so the next
                // tap sends the opposite type.
                if (type == 1) {
                    ToastManager.showDefault("收藏成功,可在收藏夹中查看")
                    data?.isCollect = true
                    mBinding.ivCollect.setImageResource(R.drawable.res_icon_collect_dealer)
                } else {
                    ToastManager.showDefault("取消收藏")
                    data?.isCollect = false
                    mBinding.ivCollect.setImageResource(R.drawable.res_icon_un_collect_dealer)

                }

            } else if (dataResponse is ApiResponse.ApiAppErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                // An app error is passed to the adapter handler only when it carries a throwable.
                if (dataResponse.throwable != null) {
                    NetWorkManager.getInstance()
                        .adapterHandler.handlerException(
                            exceptionHandler,
                            dataResponse.throwable!!
                        )
                }
                dataResponse.throwable
            } else if (dataResponse is ApiResponse.ApiErrorResponse<*>) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                // For other errors the throwable goes both to the adapter handler and straight to
                // the exception handler.
                NetWorkManager.getInstance()
                    .adapterHandler.handlerException(exceptionHandler, dataResponse.throwable)
                exceptionHandler.handleException(dataResponse.throwable)
            }

        }
    }


    private fun callPhoneRescue(phoneNum: String) {
        // The dialog appears only after CALL_PHONE is granted, and the denial callback is empty,
        // so a refusal does nothing.
        mContext.checkPermission({
            val callPhoneDialog = CallPhoneDialog(mContext)
            callPhoneDialog.setOnSelectListener(object : CallPhoneDialog.OnSelectListener {
                override fun onCall(phoneNum: String) {
                    // ACTION_CALL with a tel: URI dials the number the dialog returns directly,
                    // which is why the permission is needed.
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:$phoneNum")
                    mContext.startActivity(intent)
                }
            })
            callPhoneDialog.setCallPhoneNum(phoneNum)
            callPhoneDialog.show()
        }, {
        }, Manifest.permission.CALL_PHONE)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_dealer_layout
    }
}
