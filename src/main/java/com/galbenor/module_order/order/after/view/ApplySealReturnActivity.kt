/*
 * Builds the screen for an after-sale request on one order line: a refund, a refund for goods not
 * received, or a refund with return. initView reads the request type and order bean from the
 * intent and sets up the title, picture grid, amount sections and quantity controls. Every
 * quantity change goes into mCount and mViewModel.count, and the count observer in initData
 * rebuilds the proportional money and points and recolours the plus and minus buttons. Pictures
 * come from the picker result or from shared camera state, are stored in the view model, and only
 * then is the grid redrawn. Confirm calls publish, and submitLiveData reports the outcome.
 */
package com.galbenor.module_order.order.after.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import cn.oblemex.core.primpicker_core.PrimPicker
import cn.oblemex.core.primpicker_core.entity.MediaItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_order.BR
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ActivityOrderApplyRefundBinding
import com.galbenor.module_order.event.AddOrCancelAfterOrderEvent
import com.galbenor.module_order.order.after.viewmodel.ApplyRefundViewModel
import com.galbenor.module_order.widget.AfterOrderRefundDialog
import com.galbenor.module_service.bean.CameraBean
import com.galbenor.module_service.bean.shop.GoodsOrderListBean
import com.galbenor.module_service.state.ModuleShareState
import com.zalvodex.lib_api.bean.FileBean
import com.zalvodex.lib_common.box.toEditable
import com.zalvodex.lib_common.box.ktx.isNotNull
import com.zalvodex.lib_common.box.ktx.isNull
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.ninegrid.AddPicView
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager
import org.devio.hi.library.util.HiRes

@Route(path = "/order/after/apply")
class ApplySealReturnActivity :
    BaseMvvmActivity<ActivityOrderApplyRefundBinding, ApplyRefundViewModel>() {

    /**
     * Cap on the explanation length; checkTextCount derives both the truncation point and the
     * remaining-characters hint from it.
     */
    private var maxCountLength = 200
    /**
     * The two per-unit values below hold 0 until initView sets them; the count observer and the
     * money tip in initData read them.
     */
    private var mUnitPrice = 0.0
    private var mUnitIntegral = 0
    /**
     * When true, the grid accepts images only and videos from the camera are rejected with a
     * toast.
     */
    private var isPublishAsk: Boolean = true
    /**
     * Requested quantity, kept within 1..goodsTotal by the watcher and the plus and minus buttons;
     * each change is mirrored into mViewModel.count.
     */
    private var mCount: Int = 1

    /**
     * Falls back to REFUND when the intent has no type; the code expects one of the three
     * constants below.
     */
    val typeExtra by lazy { intent.getIntExtra("type", REFUND) }
    /**
     * The cast requires the "data" extra to be present; every other step in initView reads from
     * this bean.
     */
    val dataExtra by lazy { intent.getSerializableExtra("data") as GoodsOrderListBean }

    companion object {
        /**
         * NOTRECEIVE hides the picture grid, greys out the quantity buttons and disables both
         * amount fields; the other two types differ only in title.
         */
        const val NOTRECEIVE = 1
        const val REFUND = 2
        const val SEALRETURN = 3
    }

    override fun initView() {
        mBinding.etContent.clearFocus()
        TopBarHelper.create(mBinding.topBar).apply {
            visibleRight(false)
            // The branches differ only in grid visibility and title: "apply for refund" for the
            // first two types and "apply for refund and return" for SEALRETURN.
            when (typeExtra) {
                NOTRECEIVE -> {
                    mBinding.viewAddPic.setVisibility(View.GONE)
                    defaultLeft {
                        finish()
                    }
                        .setTitlePart(PartFactory.title("申请退款"))
                        .assemble()
                }
                REFUND -> {
                    mBinding.viewAddPic.setVisibility(View.VISIBLE)
                    defaultLeft {
                        finish()
                    }
                        .setTitlePart(PartFactory.title("申请退款"))
                        .assemble()
                }
                SEALRETURN -> {
                    mBinding.viewAddPic.setVisibility(View.VISIBLE)
                    defaultLeft {
                        finish()
                    }
                        .setTitlePart(PartFactory.title("申请退款退货"))
                        .assemble()
                }
            }
        }
        // Every edit to the explanation goes through checkTextCount, which posts the text to
        // applyExplain.
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkTextCount(s)
            }
        })
        // The grid allows at most 6 pictures; after a single delete the view model's list is
        // replaced with what the grid still holds, and clearing everything empties it.
        mBinding.viewAddPic.apply {
            setOnlyImage(isPublishAsk)
            setMaxSelectCount(6)
            setDeleteImgListener(object : AddPicView.DeleteImgListener {
                override fun deleteAll() {
                    mViewModel.clearMediaItems()
                }

                override fun delete(item: MediaItem?) {
                    mViewModel.updateMediaItems(mBinding.viewAddPic.list)
                }
            })
        }
        mBinding.rlBtnResion.setOnClickListener { modifyReason() }
        mBinding.goodsDetail.ivCover.loadRoundImage(dataExtra.coverImgUrl)
        mBinding.goodsDetail.tvGoodsName.text = dataExtra.goodsName
        mBinding.goodsDetail.tvGoodsSpec.text = dataExtra.handleSpec()
        // Chooses the payment mode stored in mViewModel.type: 0 when the order has no points
        // (money only), 1 when the points are non-zero and paymentAmount is exactly 0 (points
        // only), 2 when both are present.
        if (isNull(dataExtra.orderIntegral) || dataExtra.orderIntegral == 0) {
            mViewModel.type = 0
            mBinding.goodsDetail.tvIntegral.visibility = View.GONE
            mBinding.goodsDetail.tvPrice.text = dataExtra.getPrice()
            mBinding.llIntegral.visibility = View.GONE
            mBinding.vLine.visibility = View.GONE
        } else {
            if (dataExtra.paymentAmount == 0.000000) {
                mViewModel.type = 1
                mBinding.goodsDetail.tvPrice.visibility = View.GONE
                mBinding.llMoney.visibility = View.GONE
                mBinding.vLine.visibility = View.GONE
                mBinding.goodsDetail.tvIntegral.text = "${dataExtra.orderIntegral}"
            } else {
                mViewModel.type = 2
                mBinding.llIntegral.visibility = View.VISIBLE
                mBinding.llMoney.visibility = View.VISIBLE
                mBinding.vLine.visibility = View.VISIBLE
                mBinding.goodsDetail.tvPrice.text = dataExtra.getPrice()
                mBinding.goodsDetail.tvIntegral.text = "${dataExtra.orderIntegral}"
            }
        }
        // postValue delivers on the main thread later, so observers see these starting values
        // after initView returns.
        mViewModel.mPhoneNum.postValue(dataExtra.receivePhone)
        mBinding.goodsDetail.tvGoodsCount.text = "共" + dataExtra.goodsTotal.toString() + "件"
        mBinding.tvCountTip.text = "申请数量(最多可申请${dataExtra.goodsTotal}个)"
        // The request starts at the full quantity, so the first count emission shows the whole
        // order's money and points.
        mCount = dataExtra.goodsTotal
        mViewModel.count.postValue(mCount)
        mViewModel.paymentTemp.postValue(dataExtra.paymentAmount)
        mViewModel.paymentIntegralTemp.postValue(dataExtra.orderIntegral)
        // Money per unit as a fraction, e.g. 10.0 over 3 items gives 3.333…; goodsTotal must be
        // above zero for this and the points division below.
        mUnitPrice = (dataExtra.paymentAmount / dataExtra.goodsTotal).toDouble()
        // Integer division drops the remainder: 100 points over 3 items gives 33 per unit; the
        // full quantity uses the order's total points instead.
        mUnitIntegral = dataExtra.orderIntegral / dataExtra.goodsTotal
        mBinding.tvCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clamps the typed count to the range 1..goodsTotal
            override fun afterTextChanged(s: Editable?) {
                // An empty field changes nothing, so mCount keeps its last value while the user
                // clears the text to retype it.
                if (!s.isNullOrEmpty()) {
                    val number = s.toString().toInt()
                    // Example with goodsTotal 5: typing 3 sets 3, typing 9 sets 5, typing 0 sets
                    // 1; only mCount is clamped, and the typed text stays as entered.
                    if (number <= dataExtra.goodsTotal && number >= 1) {
                        mCount = number
                        mViewModel.count.postValue(mCount)
                    } else if (number > dataExtra.goodsTotal) {
                        mCount = dataExtra.goodsTotal
                        mViewModel.count.postValue(mCount)
                    } else if (number < 1) {
                        mCount = 1; mViewModel.count.postValue(mCount)
                    } else {
                        mCount = dataExtra.goodsTotal; mViewModel.count.postValue(mCount)
                    }
                }
            }

        })
        // Writing the text back fires the count watcher again with the same value, which reposts
        // it unchanged.
        mBinding.tvPlus.setOnClickListener {
            if (mCount < dataExtra.goodsTotal) {
                mCount++
                mViewModel.count.postValue(mCount)
                mBinding.tvCount?.text = mCount.toString().toEditable()
            }
        }
        // Stops at 1, the same lower bound the watcher enforces.
        mBinding.tvReduce.setOnClickListener {
            if (mCount > 1) {
                mCount--
                mViewModel.count.postValue(mCount)
                mBinding.tvCount?.text = mCount.toString().toEditable()
            }
        }
        // Focusing the field triggers its focus listener below, which shows the keyboard.
        mBinding.tvMoneyEdit.setOnClickListener {
            mBinding.tvGoodsPrice.requestFocus()
        }
        // On focus the keyboard is shown and the cursor moved to the end; on focus loss the
        // keyboard is hidden.
        mBinding.tvGoodsPrice.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                etNameGetFocus(mBinding.tvGoodsPrice)
            } else {
                etNameLostFocus(mBinding.tvGoodsPrice)
            }
        }
        mBinding.tvIntegralEdit.setOnClickListener {
            mBinding.tvGoodsIntegral.requestFocus()
        }
        mBinding.tvGoodsIntegral.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                etNameGetFocus(mBinding.tvGoodsIntegral)
            } else {
                etNameLostFocus(mBinding.tvGoodsIntegral)
            }
        }
        // For goods not received the amounts can only be viewed: the edit tips are hidden and both
        // fields disabled.
        if (typeExtra == NOTRECEIVE) {
            mBinding.tvIntegralTip.visibility = View.GONE
            mBinding.tvIntegralEdit.visibility = View.GONE
            mBinding.tvGoodsIntegral.isEnabled = false
            mBinding.tvMoneyTip.visibility = View.GONE
            mBinding.tvMoneyEdit.visibility = View.GONE
            mBinding.tvGoodsPrice.isEnabled = false
        }
        // The outcome arrives through submitLiveData, observed in initData.
        mBinding.buttonConfirm.setOnClickListener {
            mViewModel.publish(dataExtra.orderId, dataExtra.orderSn, typeExtra, dataExtra.goodsType)

        }

    }

    override fun initData() {
        super.initData()
        // Camera captures arrive through application-scoped shared state rather than an activity
        // result.
        getApplicationScopeViewModel(ModuleShareState::class.java).let {
            it.cameraPicLiveData.observe(this) { bean: CameraBean? ->
                if (bean == null) {
                    return@observe
                }
                if (isPublishAsk && bean.isVideo) {
                    ToastManager.showDefault("提问只能上传图片")
                    return@observe
                }
                // The grid is redrawn only when the view model accepts the capture.
                val succeed: Boolean = mViewModel.cameraCallbackHandle(bean)
                if (succeed) {
                    mBinding.viewAddPic.addImage(mViewModel.mediaItems)
                }
            }
        }
        mViewModel.count.observe(this) {
            // For NOTRECEIVE both buttons are greyed and made unclickable on every emission; for
            // other types grey marks a button that has reached its bound.
            if (typeExtra == NOTRECEIVE) {
                mBinding.tvPlus.setTextColor(HiRes.getColor(R.color.grey_CCCCCC))
                mBinding.tvReduce.setTextColor(HiRes.getColor(R.color.grey_CCCCCC))
                mBinding.tvReduce.isClickable = false
                mBinding.tvPlus.isClickable = false
            } else {
                // Example with goodsTotal 3: count 1 gives dark plus and grey minus, count 3 gives
                // grey plus and dark minus.
                if (it == dataExtra.goodsTotal) {
                    mBinding.tvPlus.setTextColor(HiRes.getColor(R.color.grey_CCCCCC))
                } else if (it < dataExtra.goodsTotal) {
                    mBinding.tvPlus.setTextColor(HiRes.getColor(R.color.black_333))
                }
                if (it == 1) {
                    mBinding.tvReduce.setTextColor(HiRes.getColor(R.color.grey_CCCCCC))
                } else if (it > 1) {
                    mBinding.tvReduce.setTextColor(HiRes.getColor(R.color.black_333))
                }
            }
            // Amounts are rebuilt from the per-unit values and mCount, the money rounded to cents,
            // e.g. unit price 33.0 and count 2 post "66.0", 10.0 over 3 items with count 2 posts
            // "6.67"; every count change overwrites any edited amount.
            mViewModel.paymentAmount.postValue((Math.round(mUnitPrice * mCount * 100) / 100.0).toString())
            // Points scale by the truncated unit value below the full quantity, e.g. 100 points
            // over 3 items at count 2 gives 66.
            mViewModel.orderIntegral.postValue((if (mCount == dataExtra.goodsTotal) dataExtra.orderIntegral else mUnitIntegral * mCount).toString())
        }
        // The money cap is the per-unit value times goodsTotal; the points cap is the order's
        // total points.
        mBinding.tvMoneyTip.text = "可修改，最多${Math.round(mUnitPrice * dataExtra.goodsTotal * 100) / 100.0}"
        mBinding.tvIntegralTip.text = "可修改，最多${dataExtra.orderIntegral}"
        // On success: a toast, then the after-sale order list opens, an AddOrCancelAfterOrderEvent
        // carrying the order id and the new afterSaleSn is sent, and the page finishes; on failure
        // only a toast is shown and the page stays open for another try.
        mViewModel.submitLiveData.observe(this) {
            if (it.isSucess) {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                // With no context the navigation is skipped, but the event is still sent and the
                // page still finishes.
                mContext?.let { context ->
                    val targetIntent = Intent(context, AfterSealsOrderActivity::class.java)
                    context.startActivity(targetIntent)
                }

                EventBusUtils.sendEvent(
                    AddOrCancelAfterOrderEvent(
                        dataExtra.orderId,
                        it.afterSaleSn,
                        1,
                        0
                    )
                )
                finish()
            } else {
                Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun pageConfig(): PageConfig {
        // Binds the layout to the view model through the vm variable, which is how the posted
        // LiveData reaches the views.
        return PageConfig(R.layout.activity_order_apply_refund, BR.vm)
    }

    override fun onBindViewModel(): Class<ApplyRefundViewModel> {
        return ApplyRefundViewModel::class.java
    }

    // Truncates the explanation to maxCountLength and updates the remaining-characters hint
    private fun checkTextCount(s: Editable?) {
        // Asserts the Editable is present; a null value throws NullPointerException.
        s!!

        if (s.length > maxCountLength) {
            ToastManager.showDefault("已达到输入上限")
            // setText re-enters this method through the watcher; the second pass is at the limit
            // and takes the else branch, e.g. 205 characters are cut to 200 and the hint shows 0.
            mBinding.etContent.setText(s.subSequence(0, maxCountLength))
            mViewModel.applyExplain.postValue(s.subSequence(0, maxCountLength).toString())
            // setText resets the cursor, so it is moved back to the end of the kept text.
            Selection.setSelection(mBinding.etContent.text as Spannable, maxCountLength)
            mBinding.tvEditNum.text = "您还可以输入${maxCountLength - mBinding.etContent.length()}字"
        } else {
            mViewModel.applyExplain.postValue(s.toString())
            mBinding.tvEditNum.text = "您还可以输入${maxCountLength - s.length}字"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker and preview results are handled the same way: the view model's items and URIs are
        // replaced, then the grid is redrawn from them.
        if (resultCode == Activity.RESULT_OK && requestCode == AddPicView.ADD_PIC_REQUEST_CODE) {
            mViewModel.setMediaItems(
                PrimPicker.obtainItemsResult(data),
                PrimPicker.obtainUriResult(data)
            )
            mBinding.viewAddPic.addImage(mViewModel.mediaItems)
        } else if (resultCode == Activity.RESULT_OK && requestCode == AddPicView.PREVIEW_PIC_REQUEST_CODE) {
            mViewModel.setMediaItems(
                PrimPicker.obtainItemsResult(data),
                PrimPicker.obtainUriResult(data)
            )
            mBinding.viewAddPic.addImage(mViewModel.mediaItems)
        }

    }


    /**
     * Holds the reason chosen in the dialog; butId is used to preselect that choice when the
     * dialog is reopened.
     */
    class ReasonBean(val butId: Int, val content: String?)

    class UploadBean {
        var code: Int? = null
        var data: List<FileBean>? = null
        var desc: String? = null
        var msg: String? = null
    }

    /**
     * Preselects the current reason if one exists, then posts whatever the dialog returns as the
     * new reason.
     */
    private fun modifyReason() {
        AfterOrderRefundDialog(
            mContext
        ).apply {
            if (isNotNull(mViewModel.reason.value)) {
                mViewModel.reason.value?.let { setSelect(it.butId) }
            }
            showRefund { butId, content -> mViewModel.reason.postValue(ReasonBean(butId, content)) }
        }

    }

    private fun etNameLostFocus(etName: EditText) {
        etName.clearFocus()
        val imm: InputMethodManager = etName.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etName.windowToken, 0)
    }

    private fun etNameGetFocus(etName: EditText) {
        etName.requestFocus()
        // Posting puts the keyboard request on the view's message queue, so it runs after the
        // focus change in progress completes.
        etName.post {
            val imm: InputMethodManager = etName.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etName, 0)
        }
        etName.setSelection(etName.text.length)
    }

    // Clears focus from the focused EditText when touching outside of it
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a touch-down outside the focused EditText's visible bounds clears its focus; the
        // event is always passed on to the normal dispatch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (it is EditText) {
                    val r = Rect()
                    it.getGlobalVisibleRect(r)
                    if (!r.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        it.clearFocus()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the view model's media list when the page is destroyed.
        mViewModel.clearMediaItems()
    }

}
