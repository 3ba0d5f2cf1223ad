/*
 * Shows the purchase-success page, announces the payment and offers links to the order detail and
 * the coupon list. initView posts a PaySuccessEvent for the injected orderId, wires the two
 * buttons and chooses the message text from deliveryType and goodsType.
 */
package com.galbenor.module_shop.page

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_service.event.PaySuccessEvent
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ActivityOrderSuccessLayoutBinding
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvi.StateBaseActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import kotlin.jvm.JvmField

/**
 * 购买成功提示页面
 */
@Route(path = "/shop/order/success")
class OrderSuccessActivity : StateBaseActivity<ActivityOrderSuccessLayoutBinding>(){

    @Autowired
    @JvmField
    var isOrderCome : Boolean = false

    @Autowired
    @JvmField
    var deliveryType : String = "0"

    @Autowired
    @JvmField
    var goodsName : String = ""

    @Autowired
    @JvmField
    var goodsType : String = ""
    @Autowired
    @JvmField
    var orderId : String = ""

    override fun render(): PageConfig = PageConfig(R.layout.activity_order_success_layout)

    override fun initView() {
        val topBarHelper = TopBarHelper.create(mBinding.topBar)
        topBarHelper
            .defaultLeft { finish() }
            .setTitlePart(
                PartFactory.title("支付成功")
            )
            .assemble()

        //禁用title上的右边item
        topBarHelper.visibleRight(false)

        // Posted every time initView runs, with an empty id when the route gave no orderId extra.
        EventBusUtils.sendEvent(event = PaySuccessEvent(orderId))

        mBinding.tvOrder.setOnClickListener {
            // Opens the order detail for the same order and closes this page, so going back from
            // the detail skips it.
            ARouter.getInstance().build("/order/goods/detail").withString("orderId",orderId).navigation()
            finish()
        }

        mBinding.tvCard.setOnClickListener {
            // This page stays open underneath; in this code the button is made visible only for
            // deliveryType "2" with goodsType "3".
            ARouter.getInstance().build("/me/coupon").navigation()
        }
        when{
            deliveryType == "1" -> {
                mBinding.tvOrderInfo.text = "恭喜您成功购买“${goodsName}”,\n后续请关注物流进度。"

            }
            deliveryType == "2" -> {
                var info = "恭喜您成功购买商品“${goodsName}”，\n"
                // For goodsType "3" the text adds the coupon-code instructions and shows the
                // coupon button; any other goodsType adds the pick-up-at-store line instead.
                if (goodsType == "3") {
                    mBinding.tvCard.visibility = View.VISIBLE
                    info += "该商品为到店服务商品\n请至APP-我的卡券中查看券码,\n并在有效期内凭券到店使用。"
                }else{
                    info += "后续请关注物流进度,\n并在进度为“已到店“时至所选门店提取商品。"
                }
                mBinding.tvOrderInfo.text = info
            }

            deliveryType == "3" -> {
                mBinding.tvOrderInfo.text = "恭喜您成功购买“${goodsName}软件升级服务”，\n后续请关注软件升级进度。"
            }
        }
    }
}
