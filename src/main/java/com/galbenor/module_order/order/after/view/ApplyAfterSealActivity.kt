/*
 * Shows an after-sales entry screen for one ordered goods item, which arrives as a serialized
 * GoodsOrderListBean under the "data" extra. initView registers with the event bus, builds a title
 * bar whose back action finishes the screen, and fills the goods card from that bean. The layout
 * gets ClickProxy as BR.click, and both of its handlers open the same "/order/after/apply" route
 * with the bean but a different type. An AddOrCancelAfterOrderEvent closes the screen.
 */
package com.galbenor.module_order.order.after.view

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_order.BR
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ActivityMeApplyAfterSealBinding
import com.galbenor.module_order.event.AddOrCancelAfterOrderEvent
import com.galbenor.module_order.order.after.viewmodel.ApplyAfterSealViewModel
import com.galbenor.module_service.bean.shop.GoodsOrderListBean
import com.zalvodex.lib_common.box.ktx.isNull
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import org.greenrobot.eventbus.Subscribe

class ApplyAfterSealActivity :
    BaseMvvmActivity<ActivityMeApplyAfterSealBinding, ApplyAfterSealViewModel>() {

    /**
     * Read on first access; a missing or wrong-typed extra makes the cast throw.
     */
    val dataExtra: GoodsOrderListBean by lazy {
        intent.getSerializableExtra("data") as GoodsOrderListBean
    }

    override fun initView() {
        // This registration is what lets onAddAfterOrderEvent receive events.
        EventBusUtils.register(this)
        mBinding.topBar.let {
            val topBar = TopBarHelper.create(it)
            topBar.defaultLeft { finish() }
                .setTitlePart(PartFactory.title("申请售后"))
                .assemble()

            topBar.visibleRight(false)
        }


        mBinding.include.apply {
            ivCover.loadRoundImage(dataExtra.coverImgUrl)
            tvGoodsName.text = dataExtra.goodsName
            tvGoodsSpec.text = dataExtra.handleSpec()
            // Integral null or 0 shows only the price; integral 50 with payment 0.0 shows only
            // "50"; integral 50 with payment 12.5 shows both.
            if (isNull(dataExtra.orderIntegral) || dataExtra.orderIntegral == 0) {
                tvIntegral.visibility = View.GONE
                tvPrice.text = dataExtra.paymentAmount.toString()
            } else {
                if (dataExtra.paymentAmount == 0.0) {
                    tvPrice.visibility = View.GONE
                    tvIntegral.text = dataExtra.orderIntegral.toString()
                }else{
                    tvPrice.text = dataExtra.paymentAmount.toString()
                    tvIntegral.text = dataExtra.orderIntegral.toString()
                }
            }
            // A goodsTotal of 3 shows "X 3".
            tvGoodsCount.text = "X ${dataExtra.goodsTotal}"
        }
    }

    override fun pageConfig(): PageConfig {
        // Binds the view model as BR.vm and a ClickProxy as BR.click for the layout's handlers.
        return PageConfig(R.layout.activity_me_apply_after_seal, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<ApplyAfterSealViewModel> {
        return ApplyAfterSealViewModel::class.java
    }

    inner class ClickProxy {
        fun toApplyRefundActivity() {
            // Type 2 and type 3 are the only difference between the two handlers on this shared
            // route.
            ARouter.getInstance().build("/order/after/apply")
                .withInt("type", 2)
                .withSerializable("data", dataExtra)
                .navigation()
        }

        fun toApplySealReturnActivity() {
            ARouter.getInstance().build("/order/after/apply")
                .withInt("type", 3)
                .withSerializable("data", dataExtra)
                .navigation()
        }
    }

    /**
     * Closes this screen once an after-sales order is added or cancelled elsewhere.
     */
    @Subscribe
    fun onAddAfterOrderEvent(event: AddOrCancelAfterOrderEvent) {
        finish()
    }
}
