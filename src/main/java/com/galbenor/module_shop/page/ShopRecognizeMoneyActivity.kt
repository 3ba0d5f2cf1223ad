/*
 * A payment-claim screen that shows an order summary and the payee's bank details, collects the
 * payer's account name and number, and submits them against the order. The routed fields are
 * filled from the intent's extras, and initView reads them to fill the views, so they must be set
 * before it runs. Submitting checks both inputs, builds an OtaBody and calls
 * ShopRepository.requestSaveOta in lifecycleScope. On success it opens the order-success page and
 * finishes; error responses go to NetWorkManager's exception handlers. The system back action and
 * the top bar's left button both go through the same exit-confirmation dialog.
 */
package com.galbenor.module_shop.page

import android.os.Bundle
import android.text.InputFilter
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.galbenor.module_shop.R
import com.galbenor.module_shop.api.body.OtaBody
import com.galbenor.module_shop.api.repository.ShopRepository
import com.galbenor.module_shop.databinding.ActivityShopRecognizeMoneyBinding
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.box.isNotNullNorEmpty
import com.zalvodex.lib_common.box.ktx.drawableLeft
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.box.price
import com.zalvodex.lib_common.mvi.StateBaseActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlinx.coroutines.launch

/**
 * ARouter opens this screen for the path "/shop/recognize"; the annotated fields below are filled
 * from extras with the same names.
 */
@Route(path = "/shop/recognize")
class ShopRecognizeMoneyActivity : StateBaseActivity<ActivityShopRecognizeMoneyBinding>() {

    /**
     * Shown in brackets after specStr; a null value prints as text, so specStr "Red" with no
     * carInfo shows "已选: Red(null)".
     */
    @JvmField
    @Autowired(required = false)
    var carInfo: String? = null

    /**
     * When non-empty this wins over paymentAmount on screen, because its block in initView runs
     * second.
     */
    @JvmField
    @Autowired(required = false)
    var orderIntegral: String? = null

    /**
     * Formatted through price() for both the total and the amount-to-pay views, with the price-tag
     * icon.
     */
    @JvmField
    @Autowired(required = false)
    var paymentAmount: String? = null

    /**
     * Shown as "x 1" when no count extra arrives.
     */
    @JvmField
    @Autowired(required = false)
    var count: Int = 1

    @JvmField
    @Autowired(required = false)
    var specStr: String=""

    /**
     * Sent as the first OtaBody argument and passed on to the success page.
     */
    @JvmField
    @Autowired(required = false)
    var orderId: String=""

    @JvmField
    @Autowired(required = false)
    var goodsName: String = ""

    @JvmField
    @Autowired(required = false)
    var coverImgUrl: String = ""

    /**
     * Shown, copied by tvCopyCount and sent in the request body along with payeeAccountName.
     */
    @JvmField
    @Autowired(required = false)
    var payeeAccount: String = ""

    @JvmField
    @Autowired(required = false)
    var payeeAccountName: String = ""

    @JvmField
    @Autowired(required = false)
    var payeeBankName: String = ""

    /**
     * Only forwarded to the success page.
     */
    @JvmField
    @Autowired(required = false)
    var goodsType: String = ""

    override fun render() = PageConfig(R.layout.activity_shop_recognize_money)

    /**
     * The title bar is built in initView over mBinding.topBar instead of the base class's bar.
     */
    override fun enableBar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status-bar text, a white navigation bar and a top margin on topBar so it clears the
        // status bar; init() applies the settings.
        ImmersionBar.with(this).let {
            it.statusBarDarkFont(true)
            it.navigationBarColor(R.color.white)
            it.titleBarMarginTop(mBinding.topBar)
            it.init()
        }
    }

    /**
     * Back never closes the screen directly: the user must confirm in the dialog.
     */
    override fun onBackPressed() {
        back()
    }

    private fun back(){
        // Two buttons: "退出" finishes the activity, and "继续支付" has no action attached, so the
        // screen stays open.
        DialogFactory.create(this)
            .contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent("确定要退出支付吗?")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("退出") {
                finish()
            })
            .addConfig(ControllerConfig("继续支付"))
            .readyAndNext()
            .build(true, true)
            .show()
    }

    override fun initView() {
        val topBar = TopBarHelper.create(mBinding.topBar)
        topBar.defaultLeft {
                back()
            }
            .setTitlePart(PartFactory.title("提交认款信息")).assemble()
        // Only the left back part and the title are used.
        topBar.visibleRight(false)

        mBinding.tvTitle.setText(goodsName)
        mBinding.ivCover.loadImage(coverImgUrl)
        mBinding.tvSelect.text= "已选: $specStr($carInfo)"
        mBinding.tvCount.text="x $count"

        mBinding.tvBankAccount.setText(payeeAccount)
        mBinding.tvAccountName.setText(payeeAccountName)
        mBinding.tvBankName.setText(payeeBankName)

        // Both the total and the amount-to-pay views get the same formatted value.
        if (paymentAmount != null && paymentAmount!!.isNotNullNorEmpty()){
            mBinding.tvTotalPrice.drawableLeft(R.drawable.res_icon_price_tag,5)
            mBinding.tvTotalPrice.setText(paymentAmount?.price().toString())
            mBinding.tvMany.drawableLeft(R.drawable.res_icon_price_tag,5)
            mBinding.tvMany.setText(paymentAmount.price().toString())
        }

        // If both extras are non-empty, this replaces the price icon and text set above with the
        // points icon and the raw orderIntegral text.
        if (orderIntegral != null && orderIntegral!!.isNotNullNorEmpty()){
            mBinding.tvTotalPrice.drawableLeft(R.drawable.res_icon_integral_tag,5)
            mBinding.tvTotalPrice.setText("$orderIntegral")
            mBinding.tvMany.drawableLeft(R.drawable.res_icon_integral_tag,5)
            mBinding.tvMany.setText("$orderIntegral")
        }

        // The payer's account number is capped at 19 characters and the name at 10.
        mBinding.tvPersonNum.editText.filters= arrayOf<InputFilter>(InputFilter.LengthFilter(19))
        mBinding.tvName.editText.filters= arrayOf<InputFilter>(InputFilter.LengthFilter(10))

        mBinding.tvCopyCount.setOnClickListener {
            ClipboardUtils.copyText(payeeAccount)
            ToastManager.showDefault("已复制")
        }

        mBinding.tvCopyBankName.setOnClickListener {
            ClipboardUtils.copyText(payeeBankName)
            ToastManager.showDefault("已复制")
        }
        mBinding.tvCopyNameAccount.setOnClickListener {
            ClipboardUtils.copyText(payeeAccountName)
            ToastManager.showDefault("已复制")
        }

        // The name is checked first, so when both fields are empty only the name prompt shows.
        mBinding.tvSubmit.setOnClickListener {
            val name=mBinding.tvName.editText.text?.toString()
            val num=mBinding.tvPersonNum.editText.text?.toString()
            if (name.isNullOrEmpty()){
                cn.zalvodex.res.toast.ToastManager.showDefault("请输入付款账户名称")
                return@setOnClickListener
            }
            if (num.isNullOrEmpty()){
                cn.zalvodex.res.toast.ToastManager.showDefault("请输入付款账户")
                return@setOnClickListener
            }

            // The request runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // before it returns.
            lifecycleScope.launch {
                suspend fun requestSave(){
                    val activity = this@ShopRecognizeMoneyActivity
                    val repository = ShopRepository()
                    var id=orderId
                    // Argument order is order id, payer account number, payer name, payee account,
                    // payee name; a null field text becomes an empty string.
                    val body= OtaBody(id,mBinding.tvPersonNum.editText.text?.toString()?:"",
                        mBinding.tvName.editText.text?.toString()?:"",
                        payeeAccount,payeeAccountName)
                    val bean = repository.requestSaveOta(body)
                    // Success shows a toast, opens "/shop/order/success" with deliveryType "3" and
                    // the order's details, then closes this screen.
                    if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                        cn.zalvodex.res.toast.ToastManager.showDefault("认款成功")
                        ARouter.getInstance()
                            .build("/shop/order/success").withString("deliveryType", "3")
                            .withString("goodsName", goodsName)
                            .withString("goodsType", goodsType)
                            .withString("orderId", orderId)
                            .navigation()
                        activity.finish()
                    }
                    // Failed responses are passed on to the shared network exception handler
                    val apiResponse = ApiResponse.create(bean)
                    // App-level errors are handled only when they carry a throwable; transport
                    // errors always pass theirs on.
                    if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                        val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                        apiResponse.throwable?.let {
                            NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                        }
                    } else if (apiResponse is ApiResponse.ApiErrorResponse) {
                        val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                        exceptionHandler.handleException(apiResponse.throwable)
                    }
                }

                requestSave()
            }
        }
    }
}
