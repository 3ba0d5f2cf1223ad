/*
 * Binds one row of the goods order list and turns its buttons into order actions. onBindData fills
 * the date, status, name, spec, count and price. It then calls buttonShowStatus, which sets the
 * three buttons and the two extra actions (topText, bottomText) that openMore shows in a popup.
 * Every button and popup entry passes its current label to buttonClick, which picks the action by
 * exact text comparison, so labels written in buttonShowStatus must match the strings checked
 * there. Payment goes through payment and handlePay to a recognition page, a safe-password dialog,
 * or the pay page watched by a PayState listener.
 */
package com.galbenor.module_order.order.goods.item

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemMeOrderGoodsListBinding
import com.galbenor.module_order.order.after.view.AfterOrderDetailActivity
import com.galbenor.module_order.order.after.view.ApplyAfterSealActivity
import com.galbenor.module_order.order.goods.view.OTAUpgradeProgressActivity
import com.galbenor.module_order.order.goods.viewmodel.GoodsOrderListViewModel
import com.galbenor.module_service.bean.shop.GoodsOrderListBean
import com.galbenor.module_service.dialog.PasswordDialog
import com.galbenor.module_service.state.OnPayStateListener
import com.galbenor.module_service.state.PayState
import com.poovam.pinedittextfield.PinField
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.popup.EasyPopup
import com.zalvodex.lib_common.widget.popup.TriangleDrawable
import com.zalvodex.lib_common.widget.toast.ToastManager
import org.devio.hi.library.util.HiRes
import java.io.Serializable

const val GOODS_ORDER_LIST = "goods_order_list"

@ItemAuto(type = GOODS_ORDER_LIST)
class GoodsOrderListItem(data: GoodsOrderListBean)
    : DataItem<ItemMeOrderGoodsListBinding , GoodsOrderListBean, BaseDataBindingViewHolder>(data ) {
    /**
     * These are the labels of the popup's bottom and top entries. buttonShowStatus writes them and
     * openMore reads them when it builds the popup. Statuses 1 and 4 leave them unchanged, but
     * those statuses also hide the more button.
     */
    var bottomText = ""
    var topText = ""

    /**
     * Returns the same bean as data. It is used where the bean is handed on as a Serializable
     * extra or its after-sales fields are read.
     */
    private fun getExtraData()=data
    /**
     * Set on each full bind and used only by otaIntegralDialog. buttonClick has its own viewModel
     * parameter, which shadows this field.
     */
    var viewModel: GoodsOrderListViewModel?=null
    private var payStateListener: OnPayStateListener? = null

    override fun onBindData(binding: ItemMeOrderGoodsListBinding?,
                            holder: BaseDataBindingViewHolder,
                            position: Int,
                            payloads: MutableList<Any>
    ) {
        // A bean in the payload replaces data before the regular bind, so a partial refresh shows
        // the new order state. Any other payload type leaves data as it is. Index 0 is read with
        // no size check, so this overload expects at least one payload.
        payloads[0].let { if (it is GoodsOrderListBean) {
            data = it
        }}
        super.onBindData(binding , holder, position, payloads)
    }
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindData(binding: ItemMeOrderGoodsListBinding?,
                            holder: BaseDataBindingViewHolder,
                            position: Int
    ) {
        viewModel = getContextScopeViewModel(GoodsOrderListViewModel::class.java)

        binding?.run {
            // Hyphens in createTime are shown as slashes.
            tvOrderCreateTime.text = data?.createTime?.replace('-','/')
            tvOrderState.text = orderStatusText(data?.orderStatus)
            priceText()

            include.tvGoodsName.text = data ?.goodsName

            // For goods type 4, the string template prints a null handleSpec() result as "null".
            // Other types assign it directly.
            if (data?.goodsType == 4) {
                include.tvGoodsSpec.text = "${data ?.handleSpec()}"
            } else {
                include.tvGoodsSpec.text = data ?.handleSpec()
            }

            include.tvGoodsCount.text = "共${data?.goodsTotal}件"

            include.ivCover.loadRoundImage(data?.coverImgUrl)

            // Must run on every bind, because the button labels it writes are what buttonClick
            // dispatches on.
            buttonShowStatus()
        }

        binding?.tvMore?.setOnClickListener { openMore() }

        // Each listener reads the label at click time, so the action always follows the latest
        // text that buttonShowStatus wrote.
        binding?.tvStateRight?.setOnClickListener {
            buttonClick(mBinding.tvStateRight.text)
        }

        binding?.tvStateMiddle?.setOnClickListener {
            buttonClick(mBinding.tvStateMiddle.text)
        }

        binding?.tvStateLeft?.setOnClickListener {
            buttonClick(mBinding.tvStateLeft.text)
        }
    }

    /**
     * Sets the three buttons' labels, colours and visibility, plus the popup texts. The choice
     * comes from orderStatus, then from deliverStatus for status 2, or from goodsType and
     * evaluationsStatus for status 3. The right button gets the confirm background with the main
     * colour for a primary action, and the unconfirm background with dark text otherwise. Any
     * unmatched value leaves the views as a previous bind set them. tvStateRight's visibility is
     * never changed in this method.
     */
    private fun buttonShowStatus() {
        when (data?.orderStatus){
            // Pending payment: only cancel (middle) and pay (right) are shown; the left button and
            // more button are hidden.
            1 -> {
                mBinding.tvMore.visibility= View.GONE

                mBinding.tvStateLeft.visibility= View.GONE
                mBinding.tvStateMiddle.visibility= View.VISIBLE

                mBinding.tvStateMiddle.text="取消订单"
                mBinding.tvStateRight.text="立即支付"

                mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_confirm)
                mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.app_main_color))
            }
            2 -> {
               // Not shipped: right is buy again, middle is request refund, left is request
               // invoice, and both popup texts are cleared. The final GONE on tvMore overrides the
               // VISIBLE set above.
               if (data?.deliverStatus==0){
                   mBinding.tvStateMiddle.visibility= View.VISIBLE
                   mBinding.tvStateLeft.visibility= View.VISIBLE
                   mBinding.tvMore.visibility= View.VISIBLE

                   mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_unconfirm)
                   mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.black_333))
                   mBinding.tvStateRight.text="再次购买"
                   mBinding.tvStateMiddle.text="申请退款"
                   mBinding.tvStateLeft.text="申请开票"
                   bottomText = ""
                   topText = ""
                   mBinding.tvMore.visibility = View.GONE

               }else if (data?.deliverStatus==1){
                   mBinding.tvStateMiddle.visibility= View.VISIBLE
                   mBinding.tvStateLeft.visibility= View.VISIBLE
                   mBinding.tvMore.visibility= View.VISIBLE

                   mBinding.tvStateRight.text="确认收货"

                   mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_confirm)
                   mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.app_main_color))

                   mBinding.tvStateMiddle.text="再次购买"
                   mBinding.tvStateLeft.text="申请售后"

                   bottomText = "延长收货"
                   topText = "申请开票"
               }

                }
            // Completed: for goods types 1 to 4, evaluationsStatus "1" makes the right button
            // review and "2" makes it follow-up review. Any other value keeps the right button's
            // earlier label until the "3" check below.
            3 -> {
                if (data?.goodsType==1){
                    if (data?.evaluationsStatus == "1") {
                        mBinding.tvStateRight.text = "评价"
                        mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_confirm)
                        mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.app_main_color))
                    } else if (data?.evaluationsStatus =="2") {
                        mBinding.tvStateRight.text = "追评"
                        mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_unconfirm)
                        mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.black_333))
                    }
                    mBinding.tvStateMiddle.visibility=View.VISIBLE
                    mBinding.tvStateLeft.visibility=View.VISIBLE
                    mBinding.tvMore.visibility=View.VISIBLE

                    mBinding.tvStateMiddle.text="再次购买"
                    mBinding.tvStateLeft.text="申请售后"
                    bottomText="申请开票"
                    topText="删除订单"
                    // "3" is checked after the defaults, so its labels replace them. For example,
                    // type 1 with "3" ends as right 再次购买, middle 申请售后, left 申请开票, popup bottom
                    // 删除订单, and no top entry.
                    if (data?.evaluationsStatus =="3"){
                        mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_unconfirm)
                        mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.black_333))
                        mBinding.tvStateRight.text="再次购买"
                        mBinding.tvStateMiddle.text="申请售后"
                        mBinding.tvStateLeft.text="申请开票"
                        bottomText="删除订单"
                        topText=""
                    }
                }else if (data?.goodsType==2){
                    if (data?.evaluationsStatus == "1") {
                        mBinding.tvStateRight.text = "评价"
                        mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_confirm)
                        mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.app_main_color))
                    } else if (data?.evaluationsStatus =="2") {
                        mBinding.tvStateRight.text = "追评"
                        mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_unconfirm)
                        mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.black_333))
                    }
                    mBinding.tvStateMiddle.visibility=View.VISIBLE
                    mBinding.tvStateLeft.visibility=View.VISIBLE
                    mBinding.tvMore.visibility=View.VISIBLE

                    mBinding.tvStateMiddle.text="再次购买"
                    mBinding.tvStateLeft.text="申请售后"
                    bottomText="申请开票"
                    topText="删除订单"
                    if (data?.evaluationsStatus =="3"){
                        mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_unconfirm)
                        mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.black_333))
                        mBinding.tvStateRight.text="再次购买"
                        mBinding.tvStateMiddle.text="申请售后"
                        mBinding.tvStateLeft.text="申请开票"
                        bottomText="删除订单"
                        topText=""
                    }
                }else if (data?.goodsType==3){
                    if (data?.evaluationsStatus == "1") {
                        mBinding.tvStateRight.text = "评价"
                        mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_confirm)
                        mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.app_main_color))
                    } else if (data?.evaluationsStatus =="2") {
                        mBinding.tvStateRight.text = "追评"
                        mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_unconfirm)
                        mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.black_333))
                    }
                    mBinding.tvStateMiddle.visibility=View.VISIBLE
                    mBinding.tvStateLeft.visibility=View.VISIBLE
                    mBinding.tvMore.visibility=View.VISIBLE

                    mBinding.tvStateMiddle.text="再次购买"
                    mBinding.tvStateLeft.text="申请开票"
                    bottomText="删除订单"
                    topText=""
                    if (data?.evaluationsStatus =="3"){
                        mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_unconfirm)
                        mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.black_333))
                        mBinding.tvMore.visibility=View.GONE
                        mBinding.tvStateRight.text="再次购买"
                        mBinding.tvStateMiddle.text="申请开票"
                        mBinding.tvStateLeft.text="删除订单"
                        bottomText=""
                        topText=""
                    }
                }else if (data?.goodsType==4){
                    if (data?.evaluationsStatus == "1") {
                        mBinding.tvStateRight.text = "评价"
                        mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_confirm)
                        mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.app_main_color))
                    } else if (data?.evaluationsStatus =="2") {
                        mBinding.tvStateRight.text = "追评"
                        mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_unconfirm)
                        mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.black_333))
                    }
                    mBinding.tvStateMiddle.text="升级进度"
                    mBinding.tvStateLeft.text="再次购买"
                    mBinding.tvStateMiddle.visibility=View.VISIBLE
                    mBinding.tvStateLeft.visibility=View.VISIBLE
                    mBinding.tvMore.visibility=View.VISIBLE
                    bottomText="申请开票"
                    topText="删除订单"
                    if (data?.evaluationsStatus =="3"){
                        mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_unconfirm)
                        mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.black_333))
                        mBinding.tvStateRight.text="升级进度"
                        mBinding.tvStateMiddle.text="再次购买"
                        mBinding.tvStateLeft.text="申请开票"
                        bottomText="删除订单"
                        topText=""
                    }
                }

            }
            // Cancelled: delete order is the only action.
            4->{
                mBinding.tvMore.visibility= View.GONE
                mBinding.tvStateMiddle.visibility= View.GONE
                mBinding.tvStateLeft.visibility= View.GONE
                mBinding.tvStateRight.text="删除订单"
                mBinding.tvStateRight.setBackgroundResource(R.drawable.shape_button_bg_unconfirm)
                mBinding.tvStateRight.setTextColor(HiRes.getColor(R.color.black_333))

            }
        }
    }

    /**
     * The !! operators throw if paymentAmount or orderIntegral is null. When both are zero or
     * less, all price views are hidden.
     */
    private fun priceText() {
        // When both are positive, cash, a plus sign and points are shown together. When only one
        // is positive, only that one shows, without the plus sign.
        if (data?.paymentAmount!! > 0 && data?.orderIntegral!! > 0) {
            mBinding.include.tvGoodsPrice.visibility = View.VISIBLE
            mBinding.include.tvGoodsPoints.visibility = View.VISIBLE
            mBinding.include.tvPlus.visibility = View.VISIBLE
            mBinding.include.tvGoodsPrice.text = data ?.getPrice()
            mBinding.include.tvGoodsPoints.text = "${data ?.orderIntegral}"
        }else if (data ?.paymentAmount!! > 0) {
            mBinding.include.tvGoodsPrice.visibility = View.VISIBLE
            mBinding.include.tvPlus.visibility = View.GONE
            mBinding.include.tvGoodsPoints.visibility = View.GONE
            mBinding.include.tvGoodsPrice.text = data ?.getPrice()
        }else if (data ?.orderIntegral!! > 0) {
            mBinding.include.tvGoodsPrice.visibility = View.GONE
            mBinding.include.tvPlus.visibility = View.GONE
            mBinding.include.tvGoodsPoints.visibility = View.VISIBLE
            mBinding.include.tvGoodsPoints.text = "${data ?.orderIntegral}"
        }else {
            mBinding.include.tvGoodsPrice.visibility = View.GONE
            mBinding.include.tvPlus.visibility = View.GONE
            mBinding.include.tvGoodsPoints.visibility = View.GONE
        }
    }

    /**
     * Maps 1 to 4 to pending payment, awaiting receipt, completed and cancelled. null or any other
     * value gives an empty label, which is also what onItemClick sends as the status extra.
     */
    private fun orderStatusText(orderStatus: Int?) = when(orderStatus) {
        1->"待支付"
        2->"待收货"
        3->"已完成"
        4->"已取消"
        else -> ""
    }

    /**
     * The detail page receives the status label text, not the numeric orderStatus.
     */
    override fun onItemClick() {
        super.onItemClick()

        ARouter.getInstance()
            .build("/order/goods/detail")
            .withString("orderId", data ?.orderId)
            .withString("orderStatus", orderStatusText(data ?.orderStatus))
            .navigation()
    }

    override fun getItemLayoutRes(): Int = R.layout.item_me_order_goods_list

    /**
     * A null bean or orderId gives null. A non-numeric orderId makes toLong() throw
     * NumberFormatException.
     */
    override fun getItemId(): Long? = getData()?.orderId?.toLong()

    fun getOrderSn() = data ?.orderSn

    @RequiresApi(Build.VERSION_CODES.M)
    fun openMore(){
        val mCirclePop: EasyPopup = EasyPopup.create()
            .setContentView(mContext, R.layout.popup_order_state )
            .setAnimationStyle(R.style.BottomPopAnim)
            .setOnViewListener(object : EasyPopup.OnViewListener{
                override fun initViews(view: View?, popup: EasyPopup?) {
                    view?.findViewById<View>(R.id.v_arrow)?.setBackground(TriangleDrawable(12, Color.parseColor("#FFFFFF")))
                    val tv_state_top = view?.findViewById<TextView>(R.id.tv_state_top)
                    val tv_state_bottom = view?.findViewById<TextView>(R.id.tv_state_bottom)
                    tv_state_bottom?.text = bottomText
                    // An empty topText hides the top entry. The bottom entry is shown whatever its
                    // text.
                    if (topText == ""){
                        tv_state_top?.visibility = View.GONE
                    }else{
                        tv_state_top?.visibility = View.VISIBLE
                        tv_state_top?.text = topText
                    }
                    // The popup is dismissed first, then the entry's label goes through
                    // buttonClick like a regular button.
                    tv_state_bottom?.setOnClickListener{
                        popup?.dismiss()
                        buttonClick(tv_state_bottom.text)
                    }
                    tv_state_top?.setOnClickListener {
                        popup?.dismiss()
                        buttonClick(tv_state_top.text)
                    }
                }
            })
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(false)
            .setDimValue(0.4f)
            .setDimColor(mContext.getColor(R.color.black ))
            .apply()
        mCirclePop.showAtAnchorView(mBinding.tvMore, 1, 3)

    }

    /**
     * Dispatches on exact label text; unknown text does nothing. Every call in this class passes
     * only the text, so each click uses a new GoodsOrderListViewModel rather than the viewModel
     * field. Requests with a result toast register their LiveData observer on that instance before
     * the request is sent.
     */
    private fun buttonClick(
        text: CharSequence,
        viewModel : GoodsOrderListViewModel = GoodsOrderListViewModel()
    ) {
        if (text == "立即支付"){
            payment()
        }else if (text == "取消订单"){
            //取消订单dialog
            UserModel.getInstance().cancelDialog(mContext,
                {
                    mBinding.lifecycleOwner ?.let {
                        viewModel.cancelOrderLiveData.observe(it) { isSuccess ->
                            if (isSuccess) {
                                ToastManager.showDefault("订单已取消")
                            }
                        }
                    }
                    viewModel.cancelOrderFun(data?.orderId?:"",false)
                }
                ,"确定取消订单吗？","暂不取消","确定取消")
        }else if (text == "确认收货"){
            //确认收货dialog
            UserModel.getInstance().cancelDialog(mContext,
                {
                    // As with cancel, confirmReceiveOrder is sent even when no lifecycle owner
                    // exists to observe the result.
                    mBinding.lifecycleOwner ?.let {
                        viewModel.confirmOrderLiveData.observe(it) { isSuccess ->
                            if (isSuccess) {
                                ToastManager.showDefault("确认收货成功")
                            }
                        }
                    }
                    viewModel.confirmReceiveOrder(data?.orderId?:"",false)
                },"确定收到货了吗？")
        }else if (text == "再次购买"){
            //再次购买
            mBinding.lifecycleOwner ?.let {
                viewModel.buyAgainLiveData.observe(it) { it ->
                    when(it?.goods?.status){
                        1->{
                            ARouter.getInstance()
                                .build("/shop/detail")
                                .withString("goodId",data?.goodsId)
                                .withString("selectSku",data?.handleSpec())
                                .navigation()
                        }
                        2->ToastManager.showDefault("该商品已下架无法再次购买")
                    }
                }
                viewModel.buyAgain(data?.goodsId?:"",false)
            }

        } else if (text == "申请退款"){
            // applyAfterStatus 0 opens a new after-sales request with type 1. Any other value
            // opens the existing after-sales detail.
            if (getExtraData()?.applyAfterStatus == 0) {
                ARouter.getInstance()
                    .build("/order/after/apply")
                    .withInt("type",1)
                    .withSerializable("data", getExtraData() as Serializable)
                    .navigation()
            }else{
                ARouter.getInstance()
                    .build("/order/after/detail")
                    .withString("afterSaleSn", getExtraData() ?.afterSaleSn)
                    .withString("orderId", getExtraData() ?.orderId)
                    .withSerializable("type", 0)
                    .navigation()
            }
        }else if (text == "申请开票"){
            // Invoicing is blocked once after-sales has any non-zero status. A null invoiceStatus
            // is sent as 1.
            if (data?.applyAfterStatus!=0){
                ToastManager.showDefault("当前订单已进行售后，无法开具发票")
            }else {
                ARouter.getInstance()
                    .build("/pvehicle/order/bill")
                    .withBoolean("isShopBill",true)
                    .withInt("invoiceStatus", data?.invoiceStatus?:1)
                    .withString("orderNo", data?.orderSn)
                    .navigation()
            }
        }else if (text == "申请售后"){
            // Only statuses 1 and 2 open the after-sales detail here; other non-zero values do
            // nothing, unlike the refund path.
            if (data?.applyAfterStatus == 0) {
                val intent = Intent(mContext, ApplyAfterSealActivity::class.java)
                intent.putExtra("data", getExtraData() as Serializable)
                mContext?.startActivity(intent)
            } else if (data?.applyAfterStatus == 1 || data?.applyAfterStatus == 2) {
                val intent = Intent(mContext, AfterOrderDetailActivity::class.java)
                intent.putExtra("afterSaleSn", getExtraData() ?.afterSaleSn)
                intent.putExtra("orderId", getExtraData() ?.orderId)
                intent.putExtra("type", 0)
                mContext?.startActivity(intent)
            }
        }else if (text == "延长收货"){
            // "1" only shows a toast and "0" asks to extend receipt by 3 days. Any other value,
            // including null, does nothing.
            if (data?.extendStatus == "1"){
                ToastManager.showDefault("您已延长过收货时间")
            }else if (data?.extendStatus == "0") {
                //延长收货时间
                UserModel.getInstance().cancelDialogType2(mContext,
                    {
                        mBinding.lifecycleOwner ?.let {
                            viewModel.extendOrderLiveData.observe(it) { isSuccess ->
                                if (isSuccess) {
                                    ToastManager.showDefault("延长收货成功")
                                }
                            }
                        }
                        viewModel.extendReceive(data?.orderId?:"",false)
                    },"确定收货时间延长3天？",
                    "（仅可延长一次）")
            }
        }else if (text == "评价"){
            // Review and follow-up review open the same page with the whole bean.
            ARouter.getInstance().build("/shop/write/comment").withSerializable("bean",data ).navigation()
        }else if (text == "追评"){
            ARouter.getInstance().build("/shop/write/comment").withSerializable("bean",data).navigation()
        }else if (text == "升级进度"){
            val intent = Intent(mContext, OTAUpgradeProgressActivity::class.java)
            intent.putExtra("orderId", getExtraData() ?.orderId)
            mContext?.startActivity(intent)
        }else if (text == "删除订单"){
            //删除订单dialog
            UserModel.getInstance().cancelDialog(mContext, {
                // Here deleteOrder is inside the let, so without a lifecycle owner no request is
                // sent. On success the row removes itself from the list.
                mBinding.lifecycleOwner ?.let {
                    viewModel.deleteOrderLiveData.observe(it) { isSuccess ->
                        if (isSuccess) {
                            removeItem()
                            ToastManager.showDefault("订单已删除")
                        }
                    }
                    viewModel.deleteOrder(data?.orderId?:"",false)
                }
            },"确定删除订单？")
        }
    }



    /**
     * Goods type 4 pays only once signStatus is "1". "0" opens the agreement page instead, and
     * other values do nothing. All other goods types go straight to handlePay.
     */
    private fun payment() {
        if (data?.goodsType == 4) {
            if (data?.signStatus == "0") {
                ARouter.getInstance()
                    .build("/shop/ota/agreement")
                    .withString("goodsId", data?.goodsId)
                    .withString("orderId", data?.orderId)
                    .withBoolean("isJumpGoods", true)
                    .navigation()
            } else if (data?.signStatus == "1") {
                handlePay()
            }
        }else{
            handlePay()
        }
    }
    /**
     * paymentType 2 wins first and goes to the recognition page. Otherwise payStatus 3 opens the
     * password dialog, and every other case opens the pay page.
     */
    private fun handlePay() {
        //支付
        if (data ?.paymentType == 2) {
            toRecognize()
        } else if (data ?.payStatus == 3) {
            otaIntegralDialog()
        } else {
            payListener()
        }
    }
    /**
     * 前往识别
     */
    private fun toRecognize() {
        // offlineEnterStatus 1 only shows a toast. Otherwise the recognition page receives the
        // count, spec, bound VIN, price, order, goods and payee account details as strings.
        if (data ?.offlineEnterStatus == 1) {
            ToastManager.showDefault(HiRes.getString(R.string.reconized))
        }else{
            ARouter.getInstance()
                .build("/shop/recognize")
                .withString("count", "${data?.goodsTotal}")
                .withString("specStr", data?.goodsSpec)
                .withString("carInfo", data?.bindVin)
                .withString("paymentAmount", data?.getPrice())
                .withString("orderId", data?.orderId)
                .withString("goodsName", data?.goodsName)
                .withString("coverImgUrl", data?.coverImgUrl)
                .withString("payeeAccount", data?.receiveAccountNo)
                .withString("payeeAccountName", data?.receiveAccountName)
                .withString("payeeBankName", data?.receiveAccountBankName)
                .withString("goodsType", "${data?.goodsType}")
                .navigation()
        }
    }
    /**
     * 展示密码输入弹框
     */
    private fun otaIntegralDialog() {
        // Nothing happens without a lifecycle owner or without a user from UserManager.
        mBinding.lifecycleOwner ?:return
        var mSafePasswordDialog: PasswordDialog
        val user = UserManager.getUser(mContext)
        user ?:return

        // A user without a safe password is sent to set one, and the payment is not continued.
        if (!user!!.hasSafePassword) {
            //设置安全密码
            safePasswordDialog()
            return
        }
        mSafePasswordDialog = PasswordDialog(mContext!! , object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                Log.e("TAG", "onTextComplete")
                // payStatus is set to 1 locally before the request. Until the bean is replaced, a
                // later pay tap therefore skips this dialog and goes to the pay page.
                // requestIntegral is skipped when the field viewModel is null.
                data?.payStatus = 1
                viewModel?.requestIntegral(data?.orderId?:"", enteredText)
                return true
            }
        })
        mSafePasswordDialog.show()
    }



    /**
     * 设置安全密码对话框
     */
    private fun safePasswordDialog() {
        // The dialog offers to exit or open the set-password page; the payment is not resumed from
        // here.
        DialogFactory.create(mContext!!)
            .contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent("积分支付需要输入服务安全码，请先设置")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("退出"))
            .addConfig(ControllerConfig("现在就去",
                {
                    //设置密码
                    ARouter.getInstance()
                        .build("/me/set/SafePassword")
                        .navigation()
                }))
            .readyAndNext()
            .build(true, true)
            .show()
    }

    /**
     * 订单
     */
    private fun payListener() {
        // One listener per item, added again on each call since every pay result clears
        // PayState; adding skips it while still registered. The orderId check ignores pay events
        // for other orders, and it is registered before navigating so that payment is caught.
        if (payStateListener == null) {
            payStateListener = object : OnPayStateListener {
                override fun onState(isPay: Boolean, orderId: String?) {
                    // data is read when the event arrives, so a payload rebind that replaced the
                    // bean changes which orderId is matched.
                    if (isPay && orderId == data?.orderId ) {
                        successPlaceOrder()
                    }
                }
            }
        }
        PayState.getInstance().addPayStateListener(payStateListener!!)

        // orderAmount is the same getPrice() text that the row shows.
        ARouter.getInstance()
            .build("/pvehicle/order/pay")
            .withString("orderId", data ?.orderId)
            .withString("orderAmount", data ?.getPrice())
            .withBoolean("isShopPay", true)
            .navigation()
    }

    /**
     * 跳转下单成功
     */
    private fun successPlaceOrder() {
        // Numeric fields are sent as string extras; only isOrderCome is a boolean.
        ARouter.getInstance()
            .build("/shop/order/success")
            .withString("deliveryType", "${data ?.distributionType}")
            .withString("goodsName", data ?.goodsName)
            .withString("goodsType", "${data ?.goodsType}")
            .withBoolean("isOrderCome",true)
            .withString("orderId",data ?.orderId)
            .navigation()
    }
}
