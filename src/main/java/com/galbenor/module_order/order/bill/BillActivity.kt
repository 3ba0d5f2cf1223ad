/*
 * Shows an invoice form for one order, lets the user choose a personal ("1") or enterprise
 * invoice, checks the fields and sends a BillBody through VehicleOrderViewModel. Route parameters
 * isShopBill, orderNo and invoiceStatus choose the flow: a shop order asks for an email and fewer
 * enterprise fields, and statuses 2 to 5 make the form read-only and fill it from the fetched
 * bill. The car booking type LiveData is the shared state: initData, the type dialog and the
 * fetched bill all write it, and its observer swaps the visible section and updates
 * carBookingType, which submit reads. ClickProxy is bound to the layout as the click variable, and
 * each observerOrderBill emission posts a refresh event and closes the page.
 */
package com.galbenor.module_order.order.bill

import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_order.BR
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ActivityBillLayoutBinding
import com.galbenor.module_order.order.vehicle.viewmodel.VehicleOrderViewModel
import com.galbenor.module_order.widget.BillTypeDialog
import com.galbenor.module_service.body.BillBody
import com.galbenor.module_service.event.ShopBillRefreshEvent
import com.galbenor.module_service.event.VehicleRefreshEvent
import com.zalvodex.lib_common.box.isNotNullNorEmpty
import com.zalvodex.lib_common.box.toEditable
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.DisplayUtil
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.widget.dialog.LoadingDialogUtil
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager
import java.util.Locale
import kotlin.jvm.JvmField

/**
 * 发票信息页面
 */

@Route(path = "/pvehicle/order/bill")
class BillActivity : BaseMvvmActivity<ActivityBillLayoutBinding, VehicleOrderViewModel>() {

    /**
     * Injected from the route; true selects the shop order flow (email required, goodsType "2", no
     * bank or address rows) and false selects the vehicle order flow.
     */
    @JvmField
    @Autowired
    var isShopBill = false
    @JvmField
    @Autowired
    var orderNo : String = ""
    /**
     * 1 leaves the form editable; 2, 3, 4 and 5 each set their own status title and switch to
     * read-only mode through shopBillNotEditable.
     */
    @JvmField
    @Autowired
    var invoiceStatus : Int = 1


    /**
     * Shown in tvBillState at the end of initData, after the status switch has picked it.
     */
    var billTitle = "发票信息"
    /**
     * Mirrors the last value of the booking type LiveData; submit compares it with "1" to choose
     * the personal or the enterprise branch, and any other value counts as enterprise.
     */
    private var carBookingType = "1"

    override fun initData() {
        // A status outside 1 to 5 keeps the default title and leaves the form editable, because no
        // branch matches it.
        when(invoiceStatus){
            5 ->{
                billTitle = "发票已冻结"
                shopBillNotEditable()
            }
            2 ->{
                billTitle = "发票开具中"
                shopBillNotEditable()
            }
            3 ->{
                billTitle = "发票已开具"
                shopBillNotEditable()
            }
            4 ->{
                billTitle = "发票已作废"
                shopBillNotEditable()
            }
            1 ->{
                billTitle = "发票信息"
            }
        }
        // Ties the shared loading dialog to the ViewModel's request state, so it shows while the
        // bill fetch or the submit request runs.
        mViewModel.observeLoadingState(this){
            if(it){
                LoadingDialogUtil.showLoad(this, "请求中...")
            }else{
                LoadingDialogUtil.cancelLoad()
            }
        }

        // The success toast needs a true value, but the refresh event and finish() run for every
        // value emitted, true or false.
        mViewModel.observerOrderBill.observe(this){
            if (it){
                ToastManager.showDefault( "已提交申请")
            }
            // Shop orders refresh by orderNo, while vehicle orders send a refresh event that
            // carries no order number.
            if(isShopBill){
                EventBusUtils.sendEvent(ShopBillRefreshEvent(orderNo))
            }else{
                EventBusUtils.sendEvent(VehicleRefreshEvent())
            }

            this.finish()

        }

        // Every write to the booking type, whether the default, the dialog choice or the fetched
        // bill, comes through here. That keeps the visible section and carBookingType in step.
        mViewModel.getObserverCarBookingType().observe(this) {
            carBookingType = it
            mBinding.tvBillType.setRightString(if (it == "1") "个人" else "企业")

            if(it == "1"){
                mBinding.includePersonBill.llRoot.visibility = View.VISIBLE
                mBinding.includeEnterpriseBill.llRoot.visibility = View.GONE
                // In the shop flow the personal section swaps the ID card row for an email row;
                // the vehicle flow keeps the ID card row and hides the email row.
                if(isShopBill){
                    mBinding.includePersonBill.tvName.editText.hint = "请输入姓名"
                    mBinding.includePersonBill.rlEmail.visibility = View.VISIBLE
                    mBinding.includePersonBill.llCard.visibility = View.GONE
                }else{
                    mBinding.includePersonBill.rlEmail.visibility = View.GONE

                }
            }else{
                mBinding.includeEnterpriseBill.llRoot.visibility = View.VISIBLE
                mBinding.includePersonBill.llRoot.visibility = View.GONE
                // The shop enterprise form shows only name, code and email, the same three fields
                // that submit reads for shop orders.
                if(isShopBill){
                    mBinding.includePersonBill.tvName.editText.hint = "请输入姓名"
                    mBinding.includeEnterpriseBill.rlEmail.visibility = View.VISIBLE
                    mBinding.includeEnterpriseBill.llEnterpriseAddress.visibility = View.GONE
                    mBinding.includeEnterpriseBill.llEnterprisePhone.visibility = View.GONE
                    mBinding.includeEnterpriseBill.llBank.visibility = View.GONE
                    mBinding.includeEnterpriseBill.llBankCount.visibility = View.GONE
                }else{
                    mBinding.includeEnterpriseBill.rlEmail.visibility = View.GONE
                }
            }
        }

        mBinding.tvOrderNum.setRightString(orderNo)
        // Sets the default of personal. In read-only mode the bill observer writes the fetched
        // invoiceType whenever it emits, so the matching section is shown.
        mViewModel.getObserverCarBookingType().value = "1"
        mBinding.tvBillState.setText(billTitle)
    }

    override fun initView() {
        val topBarHelper = TopBarHelper.create(mBinding.topBar)
        topBarHelper
            .defaultLeft{
                finish()
            }
            .setTitlePart(PartFactory.title("填写开票信息"))
            .assemble()
        topBarHelper.visibleRight(false)
        // The type dialog is blocked only for shop orders whose status is not 1. The chosen value
        // goes into the LiveData, so the observer above updates the layout.
        mBinding.tvBillType.setOnClickListener{
            if(!(isShopBill && invoiceStatus != 1)){
                BillTypeDialog(this@BillActivity).showBill {
                    mViewModel.getObserverCarBookingType().value = it
                }
            }

        }
        // Moves the start of the typed text 70dp in from the left edge of each of these input
        // fields; dpToPx turns the dp value into pixels for the screen density.
        mBinding.includeEnterpriseBill.tvEnterpriseName.editText.setPadding(DisplayUtil.dpToPx(70),0,0,0)
        mBinding.includeEnterpriseBill.tvEnterpriseNum.editText.setPadding(DisplayUtil.dpToPx(70),0,0,0)
        mBinding.includeEnterpriseBill.tvEnterpriseAddress.editText.setPadding(DisplayUtil.dpToPx(70),0,0,0)
        mBinding.includeEnterpriseBill.tvBankCount.editText.setPadding(DisplayUtil.dpToPx(70),0,0,0)
        mBinding.includeEnterpriseBill.tvBankName.editText.setPadding(DisplayUtil.dpToPx(70),0,0,0)
        mBinding.includePersonBill.tvPersonNum.editText.setPadding(DisplayUtil.dpToPx(70),0,0,0)

        // Assigning filters replaces the whole InputFilter array, so these length caps become the
        // only filters on each field.
        mBinding.includeEnterpriseBill.tvEnterpriseNum.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        mBinding.includeEnterpriseBill.tvEnterprisePhone.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        mBinding.includeEnterpriseBill.tvEnterpriseAddress.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        mBinding.includeEnterpriseBill.tvBankCount.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        mBinding.includeEnterpriseBill.tvBankName.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        mBinding.includeEnterpriseBill.etEmail.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        mBinding.includePersonBill.etEmail.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        // Personal names are capped at 8 characters.
        mBinding.includePersonBill.tvName.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        // Trims the ID number to its first 18 characters, so pasting 20 characters keeps 18. The
        // setText call fires this watcher again, but the new length is 18, so the cut happens only
        // once. The cursor is then put after the 18th character.
        mBinding.includePersonBill.tvPersonNum.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    if (length > 18) {
                        mBinding.includePersonBill.tvPersonNum.editText.setText(s.subSequence(0, 18))
                        Selection.setSelection(mBinding.includePersonBill.tvPersonNum.editText.text as Spannable,18)
                    }
                }
            }
        })

    }

    /**
     * Read-only setup: hides the submit button and the type arrow, registers the bill observer,
     * then asks for the bill of orderNo.
     */
    private fun shopBillNotEditable(){
        mBinding.tvSubmit.visibility = View.GONE
        mBinding.tvBillType.rightIconIV.alpha = 0f
        mViewModel.observerBillInfo.observe(this){
            // Writing the fetched type into the shared LiveData makes the type observer show the
            // section that matches the stored bill.
            mViewModel.getObserverCarBookingType().value = it.invoiceType
            if(it.invoiceType == "1"){

                // Turning off both focus flags stops typing and keeps the keyboard closed while
                // the stored text is still shown.
                mBinding.includePersonBill.tvName.editText.isFocusable = false
                mBinding.includePersonBill.tvName.editText.isFocusableInTouchMode = false
                mBinding.includePersonBill.etEmail.isFocusable = false
                mBinding.includePersonBill.etEmail.isFocusableInTouchMode = false
                mBinding.includePersonBill.tvPersonNum.editText.isFocusable = false
                mBinding.includePersonBill.tvPersonNum.editText.isFocusableInTouchMode = false

                mBinding.includePersonBill.tvName.editText.setText(it.personalName?.toEditable())
                mBinding.includePersonBill.tvPersonNum.editText.setText(it.personalIdCard?.toEditable())
                mBinding.includePersonBill.etEmail.setText(it.emailAddress?.toEditable())

                mBinding.includePersonBill.tvName.rightIconIV.alpha = 0f
                mBinding.includePersonBill.ivEmailArrow.alpha = 0f
            }else{
                mBinding.includeEnterpriseBill.etEmail.setText(it.emailAddress?.toEditable())
                mBinding.includeEnterpriseBill.tvEnterpriseName.editText.setText(it.companyName?.toEditable())
                mBinding.includeEnterpriseBill.tvEnterpriseNum.editText.setText(it.companyCode?.toEditable())
                mBinding.includeEnterpriseBill.tvEnterpriseNum.editText.isFocusable = false
                mBinding.includeEnterpriseBill.tvEnterpriseNum.editText.isFocusableInTouchMode = false
                mBinding.includeEnterpriseBill.tvEnterpriseName.editText.isFocusable = false
                mBinding.includeEnterpriseBill.tvEnterpriseName.editText.isFocusableInTouchMode = false
                mBinding.includeEnterpriseBill.etEmail.isFocusable = false
                mBinding.includeEnterpriseBill.etEmail.isFocusableInTouchMode = false
                mBinding.includeEnterpriseBill.tvEnterpriseName.rightIconIV.alpha = 0f
                mBinding.includeEnterpriseBill.tvEnterpriseNum.rightIconIV.alpha = 0f
                mBinding.includeEnterpriseBill.ivRight.alpha = 0f
            }
        }

        mViewModel.requestGetBill(orderNo)
    }

    inner class ClickProxy{
        /**
         * Runs the checks in order and stops at the first failure with a toast, so a request is
         * only built once every earlier check has passed.
         */
        fun submit(){
            if(carBookingType == "1"){
                val name = mBinding.includePersonBill.tvName.editText.text?.toString()
                if(name.isNullOrEmpty()){
                    ToastManager.showDefault("请输入姓名")
                    return
                }
                // Defaults: a vehicle personal bill sends an empty email, and a shop personal bill
                // sends an empty ID card number along with the checked email.
                var invoiceCardNo : String? = ""
                var invoiceType = "1"
                var emailAddress : String? = ""
                if(isShopBill){
                    invoiceType ="2"
                    emailAddress = mBinding.includePersonBill.etEmail.text?.toString()
                    if(emailAddress.isNullOrEmpty()){
                        ToastManager.showDefault("请输入邮箱地址")
                        return
                    }
                    if(!RegexUtils.checkEmail(emailAddress)){
                        ToastManager.showDefault("请输入正确的邮箱")
                        return
                    }
                } else {
                    invoiceCardNo = mBinding.includePersonBill.tvPersonNum.editText.text?.toString()
                    if(invoiceCardNo.isNullOrEmpty()){
                        ToastManager.showDefault("请输入身份证号")
                        return
                    }
                    // The vehicle flow checks the ID card with the exact 18-digit check of the
                    // utilcode RegexUtils, not the app's own RegexUtils.
                    if(!com.blankj.utilcode.util.RegexUtils.isIDCard18Exact(invoiceCardNo)){
                        ToastManager.showDefault("请输入正确的身份证号码")
                        return
                    }
                }

                // invoiceType is fixed at "1" for personal, while goodsType takes the local
                // invoiceType, which is "1" for vehicle orders and "2" for shop orders.
                val billBody = BillBody(
                    orderNo = orderNo,
                    invoiceType = "1",
                    personalName = name,
                    personalIdCard = invoiceCardNo,
                    goodsType = invoiceType,
                    emailAddress = emailAddress
                )

                // Shop orders warn that the details cannot be changed after submit; vehicle orders
                // get an HTML notice with a coloured span about the vehicle registration details.
                val content = if(isShopBill){
                    "开票信息提交后将无法更改，请您确认填写信息正确无误后再提交。"
                } else{
                    "为了不影响您的车辆办理上户手续，开票内容需要填写<span style='color: #DC6B63;'>车辆上户</span>的个人信息或企业信息。"
                }
                // Nothing is sent until the user confirms; the cancel button runs an empty action
                // and only the dialog closes.
                DialogFactory.create(this@BillActivity)
                    .contentType(DialogFactory.CONTENT_TYPE_2)
                    .setTitle("温馨提示")
                    .setContent(content)
                    .readyAndNext()
                    .controllerType(DialogFactory.CONTROLLER_TYPE_2)
                    .addConfig(ControllerConfig("取消提交"){
                        //cancel
                    })
                    .addConfig(ControllerConfig("确认提交", R.color.app_main_color){
                        mViewModel.requestOrderBill(billBody)
                    })
                    .readyAndNext()
                    .build()
                    .show()
            } else {
                // Enterprise branch: the name must have at least two characters and the company
                // code must not be empty, in both flows.
                var emailAdress :String? = ""
                val name = mBinding.includeEnterpriseBill.tvEnterpriseName.editText.text?.toString()
                val code = mBinding.includeEnterpriseBill.tvEnterpriseNum.editText.text?.toString()
                if(name.isNullOrEmpty()){
                    ToastManager.showDefault("请输入企业名称")
                    return
                }
                // Example: a one-character name such as "A" stops here.
                if(name.length < 2){
                    ToastManager.showDefault("企业名称输入有误")
                    return
                }
                if(code.isNullOrEmpty()){
                    ToastManager.showDefault("请输入企业代码")
                    return
                }
                val invoiceBody : BillBody
                // The vehicle enterprise flow requires a bank name and a bank account number that
                // passes checkBankCount. The phone is optional but is checked when present, and
                // the address is sent as typed without a check.
                if(!isShopBill) {
                    val address =
                        mBinding.includeEnterpriseBill.tvEnterpriseAddress.editText.text?.toString()
                    val phone =
                        mBinding.includeEnterpriseBill.tvEnterprisePhone.editText.text?.toString()
                    val bankInfo =
                        mBinding.includeEnterpriseBill.tvBankName.editText.text?.toString()
                    val bankCount =
                        mBinding.includeEnterpriseBill.tvBankCount.editText.text?.toString()
                    if (name.length < 2) {
                        ToastManager.showDefault("企业名称至少两个字符")
                        return
                    }

                    // Matches the 20-character LengthFilter set on this field in initView.
                    if (code.length > 20) {
                        ToastManager.showDefault("企业代码不能超过20个字符")
                        return
                    }

                    if (bankInfo.isNullOrEmpty()) {
                        ToastManager.showDefault("请输入开户银行")
                        return
                    }
                    if (bankCount.isNullOrEmpty()) {
                        ToastManager.showDefault("请输入银行账号")
                        return
                    }

                    if (!RegexUtils.checkBankCount(bankCount)) {
                        ToastManager.showDefault("请输入正确的银行账号")
                        return
                    }

                    if (phone.isNotNullNorEmpty() && !RegexUtils.checkCompanyPhone(phone)) {
                        ToastManager.showDefault("请输入正确的企业电话")
                        return
                    }
                    // Enterprise bills use invoiceType "2"; the vehicle flow sends goodsType "1"
                    // with the bank, address and phone fields.
                    invoiceBody = BillBody(
                        orderNo = orderNo,
                        invoiceType = "2",
                        bankName = bankInfo,
                        bankAccount = bankCount,
                        companyName = name,
                        companyCode = code,
                        companyAddress = address,
                        companyPhone = phone,
                        goodsType = "1"
                    )
                }else{
                    //商城订单开票需提交邮箱地址
                    emailAdress = mBinding.includeEnterpriseBill.etEmail.text?.toString()
                    if(emailAdress.isNullOrEmpty()){
                        ToastManager.showDefault("请输入邮箱地址")
                        return
                    }
                    if(!RegexUtils.checkEmail(emailAdress)){
                        ToastManager.showDefault("请输入正确的邮箱地址")
                        return
                    }
                    // The shop enterprise body carries name, code and email with goodsType "2",
                    // and no bank, address or phone.
                    invoiceBody = BillBody(
                        orderNo = orderNo,
                        invoiceType = "2",
                        companyName = name,
                        companyCode = code,
                        goodsType = "2",
                        emailAddress = emailAdress
                    )
                }

                val content = if(isShopBill){
                    "开票信息提交后将无法更改，请您确认填写信息正确无误后再提交。"
                } else{
                    "为了不影响您的车辆办理上户手续，开票内容需要填写<span style='color: #DC6B63;'>车辆上户</span>的个人信息或企业信息。"
                }
                DialogFactory.create(this@BillActivity)
                    .contentType(DialogFactory.CONTENT_TYPE_2)
                    .setTitle("温馨提示")
                    .setContent(content)
                    .readyAndNext()
                    .controllerType(DialogFactory.CONTROLLER_TYPE_2)
                    .addConfig(ControllerConfig("取消提交") {
                        //cancel
                    })
                    .addConfig(ControllerConfig("确认提交", R.color.app_main_color) {
                        mViewModel.requestOrderBill(invoiceBody)
                    })
                    .readyAndNext()
                    .build().show()
            }
        }
    }

    /**
     * Binds the layout with the ViewModel as vm and a new ClickProxy as click, so the layout's
     * submit action calls ClickProxy.submit.
     */
    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_bill_layout, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    /**
     * Accepts 15 digits, or 17 digits followed by a digit or X. Upper-casing first lets a final
     * lowercase x pass, and null returns false. Example: "11010519491231002x" becomes "...002X"
     * and matches.
     */
    fun isLegalId(id:String?):Boolean{
        val regx = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)"
        return id?.uppercase(Locale.getDefault())?.matches(regx.toRegex())?:false
    }

    /**
     * Tells the base activity which ViewModel class to create for mViewModel.
     */
    override fun onBindViewModel(): Class<VehicleOrderViewModel> {
        return VehicleOrderViewModel::class.java
    }

}
