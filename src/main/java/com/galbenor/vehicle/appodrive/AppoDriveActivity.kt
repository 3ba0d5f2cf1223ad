/*
 * Runs a test-drive booking screen that collects name, phone, intended city and vehicle model,
 * then either submits the booking through the view model or shares the form as an encoded link.
 * initData starts loading the model list and the area tree. The observers then fill the model
 * picker and the province and city name lists, and they put a reverse-geocoded city into the city
 * field. The chosen model is held in currentId, currentName and currentBackground, which only
 * switchVehicleModel sets. The chosen city is held in currentAmap, which the geocode observer or
 * the city picker sets. Submission reads these fields once checkInfo passes.
 */
package com.galbenor.vehicle.appodrive

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import cn.zalvodex.api.dealer.response.DealerItemInfoEntity
import cn.zalvodex.api.dealer.response.DealerNearestInfoEntity
import cn.zalvodex.api.vehicle.response.AppoVehicleModelResponse
import cn.zalvodex.base.GlideApp
import cn.zalvodex.base.mvvm.BaseMvvmActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.GsonUtils
import com.galbenor.module_service.api.AmapBody
import com.galbenor.module_service.api.vehicle.AppoBodyV2
import com.galbenor.module_service.bean.AmapBean
import com.galbenor.module_service.bean.AreasBean
import com.galbenor.vehicle.R
import com.galbenor.vehicle.databinding.VehicleActivityAppoinrmentDriveBinding
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.box.ktx.isNotEmpty
import com.zalvodex.lib_common.box.ktx.location
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.utils.security.AesUtil
import com.zalvodex.lib_common.utils.security.base64.Base64Factory
import com.zalvodex.lib_common.widget.dialog.ShareDialog
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.sharelib.ShareUtils
import kotlin.jvm.JvmField

/**
 * The screen is reached through this route path, and dealerNearestInfo is declared for injection
 * under the key dealerNearestInfo.
 */
@Route(path = "/vehicle/AppoDriveActivity")
class AppoDriveActivity :
    BaseMvvmActivity<VehicleActivityAppoinrmentDriveBinding, AppoDriveViewModel>() {

    @JvmField
    @Autowired(name = "dealerNearestInfo")
    var dealerNearestInfo: DealerNearestInfoEntity? = null

    /**
     * Holds the rows in the same order as the model picker, so the picker's options1 index reads
     * the matching entry directly.
     */
    var appoVehicleEntityList: ArrayList<AppoVehicleModelResponse>? = null

    /**
     * Holds the province and city names and codes that are submitted. While it is null, submission
     * sends empty strings for all four values.
     */
    private var currentAmap: AmapBean? = null

    /**
     * Set only in onActivityResult. While it is null, the shared bean carries null for the dealer
     * code and name.
     */
    var dealer: DealerItemInfoEntity? = null

    /**
     * Its order matches provinceNameList and cityNameList, so the city picker's indices point back
     * into it.
     */
    private var mProvinceList: List<AreasBean>? = null
    /**
     * Rebuilt on every modifyAddress call that has areas loaded. Its own submit and cancel
     * listeners read this field.
     */
    private lateinit var pvOptions: OptionsPickerView<String>


    /**
     * The model-list observer calls setNPicker on this picker. If that observer delivers data
     * before initView builds the picker, the lateinit access throws.
     */
    private lateinit var vehicleModelPicker: OptionsPickerView<String>

    companion object {
        // Starts the screen without extras, so nothing is supplied for dealerNearestInfo.
        fun startAppoDriveActivity(context: Context) {
            val intent = Intent(context, AppoDriveActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun enableBar(): Boolean = false

    override fun getToolbarLayoutId(): Int {
        return 0
    }

    /**
     * Prefilled from the logged-in user's customer phone. When it is null, the phone field is left
     * untouched.
     */
    var mPhone: String? = ""

    /**
     * These three stay empty until switchVehicleModel finds a matching id. Until then, the empty
     * strings are what gets submitted and shared.
     */
    var currentId: String = ""
    var currentName: String = ""
    var currentBackground: String = ""

    override fun initViewModelObserve() {
        // Builds two parallel lists, one province name and one city-name list per province. A
        // province without cities gets a single empty city so that the picker's second column
        // still has a row. For example, [A(x,y), B()] gives names [A,B] and cities [[x,y],[""]]. A
        // null list throws through the !! on the indices.
        viewModel.observerAreasData.observe(this) {
            mProvinceList = it
            for (i in it?.indices!!) {
                val province = mProvinceList!![i]
                provinceNameList.add(province.name)
                val cityList = ArrayList<String>()
                val countyNameList2 = ArrayList<ArrayList<String>>()
                if (isNotEmpty(province.cityList)) {
                    for (j in province.cityList.indices) {
                        val city = province.cityList[j].name
                        cityList.add(city)
                    }
                } else {
                    cityList.add("")
                    val countyNameList3 = ArrayList<String>()
                    countyNameList3.add("")
                    countyNameList2.add(countyNameList3)
                }
                cityNameList.add(cityList)
            }
        }

        // The result replaces currentAmap, so submission uses its codes. The province plus city
        // text also fills the field that checkInfo treats as the city check.
        viewModel.observerAmapRegeo.observe(this) {
            currentAmap = it
            binding.tvDealerName.hint = ""
            val address = "${it.provinceName}${it.cityName}"
            binding.tvDealerName.setText(address)
        }

        // A null or empty list hides the share button. selectOptions records the index of the
        // entry whose id equals currentId and stays 0 when none matches. After that, the first
        // entry is made the current model.
        viewModel.getVehicleModelListLiveData().observe(this) {
            if (it.isNullOrEmpty()) {
                binding.imgShare.visibility = View.GONE
            }
            appoVehicleEntityList = it as ArrayList<AppoVehicleModelResponse>?
            appoVehicleEntityList?.let { itList ->
                var selectOptions = 0
                val modelPickerNameList = mutableListOf<String>().apply {
                    itList.forEach {
                        this.add(it.name)
                        if (it.id == currentId) {
                            selectOptions = itList.indexOf(it)
                        }
                    }
                }
                itList.getOrNull(0)?.let { itemEntity ->
                    switchVehicleModel(itemEntity.id)
                }

                vehicleModelPicker.setNPicker(modelPickerNameList, null, null)
                vehicleModelPicker.setSelectOptions(selectOptions)
            }
        }

        // On success the screen closes and shows the success toast. On failure only the failure
        // toast appears, so the form stays open for another try.
        viewModel.appoStatus.observe(this) {
            if (it){
                finish()
                Toast.makeText(this,"预约成功",Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(this,"预约失败",Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            transparentStatusBar()
            transparentNavigationBar()
            init()
        }

        setHintName()
        setHintPhone()
        setHintDealar()
        setHintVehicle()

        // At this point currentId is still empty and the model list is normally not yet loaded, so
        // the switch only takes effect if an entry has an empty id.
        currentId?.let { switchVehicleModel(it) }

        val user = UserManager.getUser(this)
        mPhone = user?.customer?.phone
        mPhone?.let { binding.tvPhoneNum.setText(mPhone) }

        // A geocode request is made only when neither coordinate prints as "0.0". A location error
        // just restores the city hint.
        location(runnable = {
            if (it.longitude.toString() != "0.0" && it.latitude.toString() != "0.0")
                viewModel.requestCpspAmap(AmapBody(it.longitude.toString(), it.latitude.toString()))
        }, locationError = {
            setHintDealar()
        })
        // options1 indexes appoVehicleEntityList. The custom submit button calls returnData, which
        // runs this callback, and then dismisses the picker.
        vehicleModelPicker = OptionsPickerBuilder(this) { options1, _, _, _ ->
            appoVehicleEntityList?.get(options1)?.let { itemEntity ->
                switchVehicleModel(itemEntity.id)
            }
        }.setLayoutRes(R.layout.custom_pickerview_options) {
            val btnCancel: Button = it.findViewById(R.id.btnCancel)
            val btnSubmit: Button = it.findViewById(R.id.btnSubmit)
            btnCancel.setOnClickListener { vehicleModelPicker.dismiss() }
            btnSubmit.setOnClickListener {
                vehicleModelPicker.returnData()
                vehicleModelPicker.dismiss()
            }
        }
            .build()

        // Opening the picker with no models would show an empty wheel, so a toast is shown
        // instead.
        binding.rlBtnCartype.setOnClickListener {
            if (appoVehicleEntityList.isNullOrEmpty()){
                ToastManager.showDefault("暂无可试乘试驾车型")
                return@setOnClickListener
            }
            vehicleModelPicker.show()
        }

        binding.rlBtnDealerList.setOnClickListener {
            modifyAddress()
        }

        // The share button is hidden only when isInstall returns false. A null result, for example
        // when instances is null, leaves it visible.
        when (ShareUtils.instances?.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            false -> {
                binding.imgShare.visibility = View.GONE
            }
            else -> {

            }
        }
        binding.imgShare.setOnClickListener {
            // The bean takes the current text of the name and phone fields, even if it has not
            // been validated, together with the picked dealer and model.
            val appoDriveBean = AppoDriveBean(
                binding.tvPhoneNum.text.toString(),
                binding.tvName.text.toString(),
                dealer?.dealerCode,
                dealer?.dealerName,
                currentId,
                currentName,
                currentBackground
            )
            var jsonStr = GsonUtils.toJson(appoDriveBean)
            Log.e("TAG", "initView: $jsonStr")

            // the share link carries the form as AES-encrypted, Base64-encoded JSON
            var encrypt =
                AesUtil.encrypt(jsonStr, "AES_KEY_16_BYTES", "", "AES_IV_16_BYTES_")
            Log.e("TAG", "encrypt: $encrypt")

            // The encrypted string is Base64-encoded again so that it can be placed in the share
            // link's query parameter.
            var shareLink = Base64Factory.getInstance().getBase64().encodeString(encrypt)

            Log.e("TAG", "base64: " + shareLink)

            ShareDialog(this, false).showShare(
                ShareDialog.ShareBean(
                    "https://share.example/Car/TestDrive?params=${shareLink}",
                    "预约试驾邀请",
                    "朋友邀请您试驾新车型啦，快快加入吧。",
                    currentBackground
                )
            )
        }
        binding.imgBtnBack.setOnClickListener {
            finish()
        }
        // The booking is only sent after checkInfo passes. The city values come from currentAmap,
        // and each falls back to an empty string.
        binding.tvBtnOppo.setOnClickListener {
            val driverName = binding.tvName.text.toString()
            val driverPhone = binding.tvPhoneNum.text.toString()
            if (checkInfo(driverName, driverPhone)) {
                val provinceCode = currentAmap?.provinceCode ?: ""
                val provinceName = currentAmap?.provinceName ?: ""
                val cityCode = currentAmap?.cityCode ?: ""
                val cityName = currentAmap?.cityName ?: ""
                viewModel.commitAppoInfoV2(
                    AppoBodyV2(
                        "1",
                        provinceCode,
                        provinceName,
                        cityCode,
                        cityName,
                        currentId, currentName, driverName, driverPhone
                    )
                )
            }
        }
    }

    /**
     * These calls only start the requests. Their results reach the screen through the observers
     * set up in initViewModelObserve.
     */
    override fun initData(intent: Intent) {

        viewModel.loadAppoVehicleModelList()
        viewModel.requestAreasData()

    }

    /**
     * Handles only request code 0 with RESULT_OK. The dealer comes from the serializable "dealer"
     * extra, and its name overwrites the city field text.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                dealer =
                    data?.getSerializableExtra("dealer") as DealerItemInfoEntity?
                binding.tvDealerName.text = dealer?.dealerName
            }
        }
    }


    /**
     * Scans the whole list and applies every entry whose id matches, so with duplicate ids the
     * last one wins. With no match or a null list, nothing changes. The background image loads
     * with a placeholder until it arrives.
     */
    fun switchVehicleModel(id: String) {
        appoVehicleEntityList?.forEach { itemEntity ->
            if (itemEntity.id == id) {
                currentId = itemEntity.id
                currentName = itemEntity.name
                binding.tvCarName.hint = ""
                binding.tvCarName.setText(currentName)

                currentBackground = itemEntity.backgroundImage
                GlideApp.with(this)
                    .load(itemEntity.backgroundImage)
                    .placeholder(R.drawable.res_appor_default)
                    .into(binding.imgAppoCar)
            }
        }
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false: city text, then
     * a non-empty name, then a name of at most 8 chars, then a non-empty phone, then the mobile
     * regex. Length counts UTF-16 chars, so a two-character name passes.
     */
    private fun checkInfo(driverName: String, driverPhone: String): Boolean {
        return if (binding.tvDealerName.text.isNullOrEmpty()) {
            Toast.makeText(this, "请选择意向城市", Toast.LENGTH_SHORT).show()
            false
        } else if (driverName.isEmpty()) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show()
            false
        } else if (driverName.length > 8) {
            Toast.makeText(this, "姓名最长为8位", Toast.LENGTH_SHORT).show()
            false
        } else if (driverPhone.isEmpty()) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
            return false
        } else if (!RegexUtils.checkMobile(driverPhone)) {
            Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show()
            return false
        } else true
    }

    /**
     * Sets the hint with a 14 dip size span (the true flag means dip units) and the default
     * typeface, both covering the whole text. The next three hint setters follow the same steps
     * for their own field.
     */
    fun setHintName() {
        val hintStr = "请输入姓名"
        val ss = SpannableString(hintStr)
        val ashowHint = AbsoluteSizeSpan(14, true)
        val font = TypefaceSpan("default")
        ss.setSpan(ashowHint, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(font, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvName.hint = (SpannedString(ss))
    }

    fun setHintPhone() {
        val hintStr = "请输入手机号"
        val ss = SpannableString(hintStr)
        val ashowHint = AbsoluteSizeSpan(14, true)
        val font = TypefaceSpan("default")
        ss.setSpan(ashowHint, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(font, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvPhoneNum.hint = (SpannedString(ss))
    }

    private fun setHintDealar() {
        val hintStr = "请选择意向城市"
        val ss = SpannableString(hintStr)
        val ashowHint = AbsoluteSizeSpan(14, true)
        val font = TypefaceSpan("default")
        ss.setSpan(ashowHint, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(font, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvDealerName.hint = (SpannedString(ss))
    }

    private fun setHintVehicle() {
        val hintStr = "请选择试驾车型"
        val ss = SpannableString(hintStr)
        val ashowHint = AbsoluteSizeSpan(14, true)
        val font = TypefaceSpan("default")
        ss.setSpan(ashowHint, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(font, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvCarName.hint = (SpannedString(ss))
    }

    /**
     * Does nothing until the areas observer has filled provinceNameList. Each call builds a new
     * picker that starts at row 0 of every column.
     */
    private fun modifyAddress() {
        if (0 != provinceNameList.size) {
            pvOptions = OptionsPickerBuilder(
                this
            ) { options1, option2, options3, v ->
                val province = mProvinceList?.get(options1)
                val cityList = province?.cityList
                val address: String
                // A province with no cities keeps only its name, and its code is left empty. For
                // example, picking A then city y gives the address "Ay" with A's and y's codes.
                if (province == null || cityList == null || !isNotEmpty(cityList)) {
                    address = province?.name ?: ""
                    currentAmap = AmapBean(province?.name ?: "", "", "", "", "", "")
                } else {
                    // Reached only when cityList is non-empty, so option2 always indexes a real
                    // city rather than the placeholder row.
                    val city = cityList[option2]
                    address = province.name + city.name
                    currentAmap = AmapBean(
                        province.name,
                        province.code,
                        city.name,
                        city.code, "", ""
                    )
                }
                binding.tvDealerName.text = address
            }.setLayoutRes(
                R.layout.item_city_cuntom_opions,
                object : CustomListener {
                    override fun customLayout(v: View?) {
                        val tvSubmit = v?.findViewById<TextView>(R.id.tv_finish)
                        val tvCancel = v?.findViewById<TextView>(R.id.tv_cancel)
                        val tvTitle = v?.findViewById<TextView>(R.id.tv_title)
                        tvTitle?.visibility = View.GONE
                        tvSubmit?.setOnClickListener {
                            pvOptions.returnData()
                            pvOptions.dismiss()
                        }
                        tvCancel?.setOnClickListener { pvOptions.dismiss() }
                    }
                }).setBgColor(0xFFFFFFFF.toInt()).setContentTextSize(16).setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0).setOutSideCancelable(true).build()
            // The city list at each index follows the chosen province in the second column.
            pvOptions.setPicker(provinceNameList, cityNameList)
            pvOptions.show()
        }
    }


    /**
     * Filled only by appending in the areas observer, in province order.
     */
    private val provinceNameList: MutableList<String> = ArrayList()
    private val cityNameList: MutableList<MutableList<String>> = ArrayList()
}
