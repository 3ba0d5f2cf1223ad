/*
 * Shows one after-sale order. initData asks the view model for the detail and the progress of the
 * afterSaleSn intent extra, and the observers fill the goods and refund views, the progress list,
 * an image grid and the control bar. Cancel and courier-number dialogs send requests through the
 * view model. Their result observers request progress again, post EventBus events chosen by how
 * the page was opened, and hide the button that was used. The retry wrapped in wrapHolder runs
 * requestData again, and errorLiveData switches the holder to its error state.
 */
package com.galbenor.module_order.order.after.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_order.BR
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ActivityAfterOrderDetailBinding
import com.galbenor.module_order.event.AddOrCancelAfterOrderEvent
import com.galbenor.module_order.event.AfterOrderUpdateItemEvent
import com.galbenor.module_order.order.after.viewmodel.AfterOrderDetailViewModel
import com.galbenor.module_order.widget.DividerItemDecoration
import com.zalvodex.lib_common.box.ktx.isNotNull
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.recyclerview.decoration.SpacesItemDecoration
import com.zalvodex.lib_common.utils.DisplayUtil
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.LDialog
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager

@Route(path = "/order/after/detail")
class AfterOrderDetailActivity : BaseMvvmActivity<ActivityAfterOrderDetailBinding, AfterOrderDetailViewModel>() {
    val afterSaleSn by lazy { intent.getStringExtra("afterSaleSn") }
    val orderId by lazy { intent.getStringExtra("orderId") }
    /**
     * When the extra is missing, type falls back to AFTER_LIST, so the cancel observer sends the
     * after-list events.
     */
    val type by lazy { intent.getIntExtra("type", AFTER_LIST) }

    /**
     * Only the detail observer assigns this. Because it is lateinit, a cancel or logistics click
     * that reads it before the detail arrives throws.
     */
    lateinit var snId: String
    /**
     * Kept as a field so the confirm callback inside inputNumDialog can dismiss the dialog it
     * belongs to. Each call replaces it.
     */
    lateinit var dialog: LDialog

    /**
     * The values of type, which the cancel-result observer uses to choose which events to post.
     */
    companion object {
        const val ORDER_LIST = 0
        const val AFTER_LIST = 1
    }

    override fun initView() {
        val topBar = TopBarHelper.create(mBinding.topBar)
        topBar.defaultLeft {
            finish()
        }.setTitlePart(PartFactory.title("售后单详情")).assemble()

        topBar.visibleRight(false)
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration(this))
        mBinding.orderControl.findViewById<TextView>(R.id.button_cancel).setOnClickListener {
            cancelAfterSeal()
        }
        mBinding.orderControl.findViewById<TextView>(R.id.tv_button_logistics).setOnClickListener {
            inputNumDialog(snId)
        }
    }

    override fun initData() {
        super.initData()
        requestData()
        observeData()
    }

    /**
     * The main list's MultipleAdapter is bound as the layout's adapter variable, and the progress
     * observer reads it back through mBinding.adapter.
     */
    override fun pageConfig() = PageConfig(R.layout.activity_after_order_detail, BR.vm)
        .addBindingParams(BR.adapter, MultipleAdapter(this, this))
        .addBindingParams(BR.click, ClickProxy())

    override fun onBindViewModel() = AfterOrderDetailViewModel::class.java

    override fun wrapHolder() {
        super.wrapHolder()
        holder = (pageHelper.wrap(mBinding.flRoot)
            .withRetry {
                requestData()
            }
        )
    }

    private fun observeData() {
        // Only the progress and detail observers are cleared before observing. The other three
        // observers are added without clearing.
        mViewModel.getProgressData().removeObservers(this)
        mViewModel.getOrderDetailInfoData().removeObservers(this)
        // Each progress update replaces every row of the main list with one
        // after_seal_progress_item per entry.
        mViewModel.getProgressData().observe(this) {
            mBinding?.adapter?.clearItems()

            mBinding?.adapter?.run {
                addItems(it.map { item ->
                    this.findItemObj("after_seal_progress_item", item)
                })
            }

            // The last entry supplies the reason and images, and the first entry decides the
            // refund row. An empty list throws here.
            val item = it[it.size - 1]
            mBinding.tvAfterExplain.text = item.refundReason
            // image urls are separated by "、", trailing empty parts are dropped
            val imgs = item.refundImg.trim().split("、".toRegex()).dropLastWhile { img -> img.isEmpty() }
            // Example: "a、b、" splits to ["a","b",""] and becomes ["a","b"], so two images are
            // shown. A blank refundImg splits to [""], which is dropped, so the block is hidden.
            if (imgs.isNotEmpty()) {
                mBinding.llFollow.visibility = View.VISIBLE
                mBinding.rvFollow.layoutManager =
                    GridLayoutManager(mContext, 3)

                // Existing decorations are removed before the 10dp spacing is added, so repeated
                // progress updates do not add spacing twice to the same RecyclerView.
                val count = mBinding.rvFollow.itemDecorationCount
                for (i in 0 until count) {
                    mBinding.rvFollow.removeItemDecorationAt(i)
                }
                mBinding.rvFollow.addItemDecoration(SpacesItemDecoration(
                    DisplayUtil.dpToPx(10),
                    DisplayUtil.dpToPx(10)))
                val adapter = MultipleAdapter(mContext)
                mBinding.rvFollow.adapter = adapter

                adapter.to("/item/after/image", imgs).run {
                    addItems(imgs.map { src -> findItemObj("/item/after/image", src) })
                }
            } else {
                mBinding.llFollow.visibility = View.GONE
            }
            val latestComment = it[0]

            // A processStatus of 5 on the first entry hides the refund row. Any other value, or
            // null, shows it.
            if (latestComment.processStatus.isNotNull() && latestComment.processStatus == 5) {
                mBinding.rlRefund.visibility = View.GONE
            } else {
                mBinding.rlRefund.visibility = View.VISIBLE
            }

        }
        // Result of requestCancel. On success the progress is loaded again, the list pages are
        // told through EventBus, and the whole control bar is hidden.
        mViewModel.getRequestCancelData().observe(this) {
            if (it.isSucess) {
                afterSaleSn?.apply {
                    mViewModel.requestAfterSealProgress(this)
                }

                // A page opened from the order list posts an order-level event with the intent's
                // orderId. A page opened from the after list posts the returned item with code 0,
                // then the order event with the orderId from the returned data.
                if (type == ORDER_LIST) {
                    EventBusUtils.sendEvent(AddOrCancelAfterOrderEvent(orderId, "", 0, 0))
                } else if (type == AFTER_LIST) {
                    it.data?.run {
                        EventBusUtils.sendEvent(AfterOrderUpdateItemEvent(this, 0))
                    }
                    EventBusUtils.sendEvent(AddOrCancelAfterOrderEvent(it.data?.orderId, "", 0, 0))
                }

                ToastManager.showDefault("取消成功")
                mBinding.orderControl.visibility = View.GONE

            } else {
                ToastManager.showDefault("取消失败")
            }

        }

        // Result of requestPutCourierNumber. On success the progress is reloaded for the returned
        // afterSaleSn, an item update with code 1 is posted, and only the logistics button is
        // hidden.
        mViewModel.courierNumberLiveData.observe(this) {
            if (it.isSucess) {
                it.data?.apply {
                    mViewModel.requestAfterSealProgress(this.afterSaleSn)
                }
                it.data?.run {
                    EventBusUtils.sendEvent(AfterOrderUpdateItemEvent(this, 1))
                }
                ToastManager.showDefault("提交成功")
                mBinding.orderControl.findViewById<TextView>(R.id.tv_button_logistics).visibility = View.GONE


            } else {
                ToastManager.showDefault("提交失败")
            }

        }

        mViewModel.getOrderDetailInfoData().observe(this) {
            holder?.showSuccess()
            // Stored for the cancel and courier requests, which are keyed by this id and not by
            // afterSaleSn.
            snId = it.id
            mBinding.goodsDetail.ivCover.loadRoundImage(it.coverImgUrl)
            mBinding.goodsDetail.tvGoodsName.text = it.goodsName
            mBinding.goodsDetail.tvGoodsNameDetails.text = it.goodsSpec
            // A priceIntegral of 0 means the price is shown in money, for example "单价：￥9.9".
            // Otherwise it is shown in points, for example "单价：200积分".
            if (it.priceIntegral == 0) {
                mBinding.goodsDetail.tvGoodsPrice.text = "单价：￥${it.price}"
            } else {
                mBinding.goodsDetail.tvGoodsPrice.text = "单价：${it.priceIntegral}积分"
            }
            mBinding.goodsDetail.tvCount.text = "申请数量：${it.afterSaleTotal}"
            mBinding.tvRefundType.text = it.afterSaleTypeText
            mBinding.tvOrderNum.text = it.afterSaleSn
            mBinding.tvApplyTime.text = it.createTime
            mBinding.tvReason.text = it.refundReason
            // Zero parts become empty strings. An amount of 12.5 with integral 30 gives "￥12.5 +
            // 30积分", 12.5 with 0 gives "￥12.5", and both zero give empty text.
            val mAmount: String = if (it.amount == 0.0) {
                ""
            } else {
                "￥${it.amount}"
            }
            val mIntegral: String = if (it.integral == 0) {
                ""
            } else {
                "${it.integral}积分"
            }
            if (mAmount != "" && mIntegral != "") {
                mBinding.tvIntegral.text = "$mAmount + $mIntegral"
            } else {
                mBinding.tvIntegral.text = "$mAmount$mIntegral"
            }

            mBinding.tvBank.text = it.refundWay

            // The logistics button is shown only when afterSaleStatus is 1 and the server sets
            // logisticsBtn.
            if (it.afterSaleStatus == 1 && it.logisticsBtn) {
                mBinding.orderControl.findViewById<TextView>(R.id.tv_button_logistics).visibility =
                    View.VISIBLE

            } else {
                mBinding.orderControl.findViewById<TextView>(R.id.tv_button_logistics).visibility = View.GONE
            }

            // Any status other than 1 hides the whole control bar, which removes both buttons.
            if (it.afterSaleStatus == 1) {
                mBinding.orderControl.findViewById<TextView>(R.id.button_cancel).visibility = View.VISIBLE
            } else {
                mBinding.orderControl.visibility = View.GONE
                mBinding.orderControl.findViewById<TextView>(R.id.button_cancel).visibility = View.GONE
            }


        }

        // Only a true value changes the holder. A false value is ignored.
        mViewModel.errorLiveData.observe(this@AfterOrderDetailActivity) {
            if (it) {
                holder?.showError()
            }
        }
    }

    /**
     * Also the retry action. When afterSaleSn is null, no request is sent and the loading state
     * stays. holder is null-checked because it is only set in wrapHolder.
     */
    fun requestData() {
        holder?.showLoading()
        afterSaleSn?.apply {
            mViewModel.requestAddAfterSeal(this)
            mViewModel.requestAfterSealProgress(this)
        }
    }

    private fun cancelAfterSeal() {
        cancelAfterSealDialog()
    }

    private fun inputNumDialog(id: String) {
        var input = ""
        // input follows each edit through the content listener. The confirm action reads it, and
        // it submits and dismisses only when checkText accepts it.
        dialog = DialogFactory.create(this)
            .contentType(DialogFactory.CONTENT_TYPE_10)
            .setTitle("请输入")
            .setContentListener { edit -> input = edit }
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("取消"))
            .addConfig(ControllerConfig("确定", false) {
                if (checkText(input)) {
                    dialog.dismiss()
                    mViewModel.requestPutCourierNumber(id, input)
                }
            }).readyAndNext().build(true, true)
        dialog.show()
    }

    private fun cancelAfterSealDialog() {
        DialogFactory.create(this)
            .contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent("确定取消本次售后吗？")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("取消"))
            .addConfig(ControllerConfig("确定") {
                // Sends the cancel for snId. The result arrives through getRequestCancelData.
                mViewModel.requestCancel(snId)
            })
            .readyAndNext()
            .build(true, true)
            .show()
    }

    /**
     * A null or empty value and a value rejected by checkExpressNumber each show their own toast
     * and return false. Only a value that passes both checks returns true.
     */
    private fun checkText(s: String?): Boolean {
        when {
            s.isNullOrEmpty() -> {
                ToastManager.showDefault("物流单号不能为空")
                return false
            }
            !RegexUtils.checkExpressNumber(s) -> {
                ToastManager.showDefault("最多输入20位的英文和数字")
                return false
            }
            else -> return true
        }
    }

    /**
     * Bound as the layout's click variable. It declares no members.
     */
    inner class ClickProxy {

    }
}
