/*
 * Screen for choosing an order category, routed at /pvehicle/order/my. pageConfig binds the layout
 * with the view model under BR.vm and a ClickProxy under BR.click. Of the proxy's five methods,
 * two open the vehicle and goods order lists through ARouter, two show an under-construction
 * toast, and back closes the activity. initView and initData do nothing here.
 */
package com.galbenor.module_order.order

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_order.BR
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ActivityMeOrderBinding
import com.galbenor.module_order.order.vehicle.viewmodel.MyOrderViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 *  描述：选择订单类型
 **/
@Route(path = "/pvehicle/order/my")
class MyOrderActivity : BaseMvvmActivity<ActivityMeOrderBinding, MyOrderViewModel>() {


    override fun pageConfig(): PageConfig {

        return PageConfig(R.layout.activity_me_order, BR.vm)
            .addBindingParams(BR.click, ClickProxy())

    }

    override fun onBindViewModel(): Class<MyOrderViewModel> {
        return MyOrderViewModel::class.java
    }

    override fun initView() {


    }

    override fun initData() {

    }


    /**
     * It is an inner class so that back() can call the enclosing activity's finish().
     */
    inner class ClickProxy {

        fun orderBuyCar(){
            ARouter.getInstance().build("/pvehicle/order/list").navigation()
        }

        fun orderGoods(){
            ARouter.getInstance().build("/order/goods/list").navigation()
        }

        fun orderFlow(){
            ToastManager.showDefault("建设中...")
        }

        fun orderMaintenance(){
            ToastManager.showDefault("建设中...")
        }

        fun back(){
            finish()
        }

    }




}
