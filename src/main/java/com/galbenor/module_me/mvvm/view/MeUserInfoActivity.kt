/*
 * Shows the user's profile (avatar, nickname, introduction, gender, birthday, region) and sends
 * each edit to UserInfoViewModel. initData loads the area tree and flattens it into three parallel
 * name lists for a linked three-level picker. initView sets the birthday date range, asks the view
 * model for the profile and binds LiveData observers that show each value or a gray "un_set"
 * placeholder. Taps arrive through ClickProxy, which opens a text-input screen, a gender dialog, a
 * date picker, an address picker or a photo dialog. Text and photo results come back through
 * onActivityResult, and leaving the screen always goes through isBackDialog.
 */
package com.galbenor.module_me.mvvm.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityMeUserInfoBinding
import com.galbenor.module_me.mvvm.utils.DateUtils
import com.galbenor.module_me.mvvm.utils.RunPermission
import com.galbenor.module_me.mvvm.viewmodel.UserInfoViewModel
import com.galbenor.module_me.widget.GenderSelectorDialogFragment
import com.galbenor.module_me.widget.PhotoDialog
import com.galbenor.module_service.bean.AreaBean
import com.galbenor.module_service.bean.AreasBean
import com.galbenor.module_service.bean.CityBean
import com.zalvodex.lib_common.box.ktx.isNotEmpty
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.DateUtil
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.lib_geofence.MapSelectBottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * ARouter path under which other modules can open this screen without referencing the class.
 */
@Route(path = "/me/set/userinfo")
class MeUserInfoActivity :BaseMvvmActivity<ActivityMeUserInfoBinding,UserInfoViewModel>()    {
    /**
     * Filled with the localized man/woman labels in initData.
     */
    private var nameList = ArrayList<String>()
    //日期
    private lateinit var sdf: SimpleDateFormat

    /**
     * Formats the picker's Date as a full timestamp, the string form passed to
     * DateUtils.compareWithDate and DateUtil.formatDate.
     */
    private lateinit var sdfFull: SimpleDateFormat
    //起始时间
    private lateinit var startCalendar:Calendar
    //结束时间
    private lateinit var endCalendar:Calendar
    /**
     * Date the birthday picker opens on. It is set from the stored birthday when one exists;
     * otherwise it keeps its earlier value, which starts as now.
     */
    private lateinit var selectedCalender:Calendar
    /**
     * Six pickerview flags for year, month, day, hour, minute and second. Only the first three are
     * true, so the wheel shows a date without a time.
     */
    private lateinit var type:BooleanArray
    /**
     * Built again on each birthday tap. The custom Finish and Cancel buttons read this field, so
     * it must be assigned before they can be pressed.
     */
    private lateinit var pvTime: TimePickerView
    private var date: Date? = null//当前时间
    private lateinit var pvOptions: OptionsPickerView<String>
    /**
     * Raw area tree from the view model. The picker's selected indexes are looked up in it, so its
     * order must match provinceNameList.
     */
    private var mProvinceList: List<AreasBean>? = null

    /**
     * provinceNameList[i], cityNameList[i][j] and countyNameList[i][j][k] form the nested shape
     * OptionsPickerView.setPicker needs for linked columns. Every level must have at least one
     * entry per parent so the indexes line up.
     */
    val provinceNameList = mutableListOf<String>()
    val cityNameList = mutableListOf<MutableList<String>>()
    val countyNameList = mutableListOf<MutableList<MutableList<String>>>()
    private var photoDialog: PhotoDialog? = null
    private lateinit var genderSelectDialogFragment: GenderSelectorDialogFragment

    /**
     * Registers the area observer first and then triggers the request, so the response reaches the
     * code that builds the picker lists.
     */
    override fun initData() {
        nameList.add(getString(R.string.man))
        nameList.add(getString(R.string.woman))
        mViewModel.getObserverAreas().observe(this) {
            this.mProvinceList = it
            for (i in mProvinceList!!.indices) {
                val provinceBean = mProvinceList!![i]
                provinceNameList.add(provinceBean.name)
                val cityNameList1 = mutableListOf<String>()
                val countyNameList1 = mutableListOf<MutableList<String>>()
                if (provinceBean.cityList.isNotEmpty()) {
                    for (j in 0 until provinceBean.cityList.size) {
                        val cityBean = provinceBean.cityList[j]
                        cityNameList1.add(cityBean.name)
                        val cityList = provinceBean.cityList[j].areaList
                        val countyNameList2 = mutableListOf<String>()
                        // A city with a null or empty area list gets a single "" county so the
                        // third column still has a row. Example: cities A (areas x, y) and B
                        // (none) give cityNameList1 = [A, B] and countyNameList1 = [[x, y], [""]].
                        if (cityList == null || !cityList.isNotEmpty()) {
                            countyNameList2.add("")
                            countyNameList1.add(countyNameList2)
                        } else {
                            for (k in 0 until cityList.size) {
                                countyNameList2.add(cityList[k].name)
                            }
                            countyNameList1.add(countyNameList2)
                        }
                    }
                } else {
                    // A province without cities gets one "" city holding one "" county, which
                    // keeps all three lists the same length at this index.
                    cityNameList1.add("")
                    val countyNameList2 = mutableListOf<String>()
                    countyNameList2.add("")
                    countyNameList1.add(countyNameList2)
                }
                cityNameList.add(cityNameList1)
                countyNameList.add(countyNameList1)
            }
        }
        mViewModel.requestGetAreas()
    }

    override fun initView() {
        // yyyy-MM-dd is the form the birthday is stored and shown in. It is also parsed back in
        // modifyBirthday.
        sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        sdfFull = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

        startCalendar = Calendar.getInstance()
        endCalendar = Calendar.getInstance()

        selectedCalender = Calendar.getInstance()
        date = Date(System.currentTimeMillis()); //当前时间

        //选择器默认选择模式
        type = booleanArrayOf(true, true, true, false, false, false)

        //设置默认起始时间为1900-1-1
        startCalendar.time = sdf.parse("1900-01-01")
        //设置默认结束时间为2050-12-30
        endCalendar.time = sdf.parse("2050-12-30")

        // Observers registered below still get the loaded values, because LiveData hands its
        // latest value to an observer once that observer becomes active.
        mViewModel.getUserInfo()

        // true shows a success toast and false a failure toast after a save through the view
        // model.
        mViewModel.changeToast.observe(this) {
            if(it){
                ToastManager.showSuccess("修改成功")
            }else{
                ToastManager.showDefault("修改失败")
            }
        }

        // Null or empty shows the gray un_set text. Any other value shows in the normal text
        // color. Nickname, gender, birthday and address follow the same pattern.
        mViewModel.intorDuce.observe(this){
            if(it.isNullOrEmpty()){
                mBinding.tvIntroduce.setTextColor(mContext.resources.getColor(R.color.gray))
                mBinding.tvIntroduce.text = getText(R.string.un_set)
            }else{
                mBinding.tvIntroduce.setTextColor(mContext.resources.getColor(R.color.text_color))
                mBinding.tvIntroduce.text = it
            }
        }
        // The image is replaced only when the URL is non-empty, so an empty value leaves the
        // current picture.
        mViewModel.avatar.observe(this){
            if(!it.isNullOrEmpty()){
                mBinding.imgUserHead.loadImage(it,R.drawable.default_head_img)
            }
        }
        mViewModel.nickName.observe(this){
            if(it.isNullOrEmpty()){
                mBinding.tvNickname.setTextColor(mContext.resources.getColor(R.color.gray))
                mBinding.tvNickname.text = getText(R.string.un_set)
            }else{
                mBinding.tvNickname.setTextColor(mContext.resources.getColor(R.color.text_color))
                mBinding.tvNickname.text = it
            }
        }
        mViewModel.genderName.observe(this){
            if(it.isNullOrEmpty()){
                mBinding.tvGender.setTextColor(mContext.resources.getColor(R.color.gray))
                mBinding.tvGender.text = getText(R.string.un_set)
            }else{
                mBinding.tvGender.setTextColor(mContext.resources.getColor(R.color.text_color))
                mBinding.tvGender.text = it
            }
        }

        mViewModel.brithday.observe(this){
            if(it.isNullOrEmpty()){
                mBinding.tvBirthday.setTextColor(mContext.resources.getColor(R.color.gray))
                mBinding.tvBirthday.text = getText(R.string.un_set)
            }else{
                mBinding.tvBirthday.setTextColor(mContext.resources.getColor(R.color.text_color))
                mBinding.tvBirthday.text = it
            }
        }
        mViewModel.adress.observe(this){
            if(it.isNullOrEmpty()){
                mBinding.tvAddress.setTextColor(mContext.resources.getColor(R.color.gray))
                mBinding.tvAddress.text = getText(R.string.un_set)
            }else{
                mBinding.tvAddress.setTextColor(mContext.resources.getColor(R.color.text_color))
                mBinding.tvAddress.text = it
            }
        }
    }

    /**
     * Binds the view model to the layout's vm variable and a ClickProxy to its click variable. The
     * layout calls ClickProxy's methods.
     */
    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_me_user_info, com.galbenor.module_me.BR.vm)
            .addBindingParams(com.galbenor.module_me.BR.click,ClickProxy())
    }

    override fun onBindViewModel(): Class<UserInfoViewModel> {
        return UserInfoViewModel::class.java
    }

    /**
     * Handlers the layout calls through the click binding variable.
     */
    inner class ClickProxy{

        /**
         * 修改昵称
         */
        fun btnNickName(){
            // type 0 marks a nickname edit, and content pre-fills the current value. The reply is
            // read under NIKENAME in onActivityResult.
            val intent = Intent(this@MeUserInfoActivity, MeInputInfoActivity::class.java)
            intent.putExtra("type",0)
            intent.putExtra("content",mViewModel.nickName.value)
            startActivityForResult(intent, NIKENAME)
        }

        /**
         * 修改个人介绍
         */
        fun btnIntro(){
            val intent = Intent(this@MeUserInfoActivity, MeInputInfoActivity::class.java)
            // type 1 marks an introduction edit. The reply comes back under INTRODUCE.
            intent.putExtra("type",1)
            intent.putExtra("content",mViewModel.intorDuce.value)
            startActivityForResult(intent, INTRODUCE)
        }

        /**
         * 返回
         */
        fun back(){
            isBackDialog()
        }

        /**
         * 修改性别
         */
        fun btnGender(){
            modifySex()
        }

        /**
         * 修改生日
         */
        fun btnBirthday(){
            modifyBirthday()
        }

        /**
         * --- 修改地址 ---
         */
        fun btnAdress(){
            modifyAddress()
        }
        fun btnHeadimg(){
            // The photo dialog is created on the first tap and reused after that.
            if(photoDialog == null){
                photoDialog = PhotoDialog(this@MeUserInfoActivity, mPhotoListener)
            }
            photoDialog!!.show()

        }

        /**
         * 地址管理
         */
        fun btnAdressManager(){
            MeAdressManagerActivity.startMeAdressManagerActivity(mContext!!)
        }
    }

    /**
     * Picks album or camera by the tapped view's id, then cancels the dialog after starting the
     * permission request.
     */
    private val mPhotoListener:View.OnClickListener = View.OnClickListener { v ->
        when(v.id){
            R.id.tv_photos ->{
                startAlbum()
                photoDialog!!.cancel()
            }

            R.id.tv_take_photos ->{
                startCamera()
                photoDialog!!.cancel()
            }

        }
    }

    /**
     * 修改个人信息-生日
     */
    private fun modifyBirthday(){
        // With no stored birthday, selectedCalender is left as it is. Otherwise the yyyy-MM-dd
        // value is parsed into it so the wheel opens on that date.
        if(mViewModel.brithday.value.isNullOrEmpty()){
            val year = selectedCalender.get(Calendar.YEAR)
            val month = selectedCalender.get(Calendar.MONTH)
            val day = selectedCalender.get(Calendar.DAY_OF_MONTH)
        }else{
            selectedCalender.time  = sdf.parse(mViewModel.brithday.value)
        }
        pvTime = TimePickerBuilder(this, object: OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                // When compareWithDate returns true, a hint toast is shown and nothing is stored.
                val timeStr = sdfFull.format(date)
                if (DateUtils.compareWithDate(timeStr)){
                    Toast.makeText(mContext,this@MeUserInfoActivity.getString(R.string.travel_time_hint),Toast.LENGTH_SHORT).show()
                }else{
                    // Otherwise the date is reformatted to yyyy-MM-dd, shown right away and saved.
                    // The view model's setters also take the current introduction, with "" when it
                    // is null.
                    val formatDate = DateUtil.formatDate(timeStr, "yyyy-MM-dd")
                    mBinding.tvBirthday.text = formatDate
                    mViewModel.setBrithday(formatDate,mViewModel.intorDuce.value?:"")
                }
            }
        })
            .setLayoutRes(R.layout.item_lunar_custom, object : CustomListener {
                override fun customLayout(v: View?) {
                    //自定义布局中的控件初始化及事件处理
                    val tvSubmit = v?.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel = v?.findViewById<TextView>(R.id.tv_cancel)
                    tvSubmit?.setOnClickListener {
                        // returnData makes the picker call onTimeSelect with the wheel's current
                        // date. Dismissing without it, as Cancel does, saves nothing.
                        pvTime.returnData()
                        pvTime.dismiss()
                    }
                    tvCancel?.setOnClickListener {
                        pvTime.dismiss()
                    }
                }
            })
            .setType(type)
            .setContentTextSize(16)
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setDate(selectedCalender)
            .setRangDate(startCalendar, endCalendar)
            .isCenterLabel(false)
            .setLabel("年","月","日","","","")
            .build()

        pvTime.show()
    }

    /**
     * 修改性别
     */
    private fun modifySex(){
        // A new dialog fragment is created on each tap.
        genderSelectDialogFragment =  GenderSelectorDialogFragment()
        genderSelectDialogFragment.setOnSelectGenderListener(object : GenderSelectorDialogFragment.OnSelectGenderListener{
            override fun selectMan() {
                // Updates the label right away. Gender is sent as the code "1" for man and "2" for
                // woman.
                mViewModel.genderName.postValue("男")
                mViewModel.setGender("1",mViewModel.intorDuce.value?:"")

            }

            override fun selectWomen() {
                mViewModel.genderName.postValue("女")
                mViewModel.setGender("2",mViewModel.intorDuce.value?:"")
            }
        })
        genderSelectDialogFragment.show(supportFragmentManager,MapSelectBottomSheetDialogFragment::class.java.name)
    }

    /**
     * 修改地址
     */
    private fun modifyAddress(){
        // Does nothing until the area lists have been loaded.
        if (provinceNameList.size != 0) {
            pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                var province = ""
                // "0" placeholders are what setAddress receives for any level the chosen province
                // or city lacks.
                var city = CityBean("0", "0", arrayListOf())
                var conuty = AreaBean("0", "0")
                // options1, option2 and options3 index the same tree the name lists were built
                // from. Example: a province with no cities gives an address of just its name, and
                // the city and county names and codes stay "0".
                val provinceBean = mProvinceList!![options1]
                if (provinceBean.cityList.isNotEmpty()) {
                    city = provinceBean.cityList[option2]
                    // When the city has no areas, the third column held only "" and options3 is
                    // not used.
                    if (city.areaList.isNotEmpty()) {
                        conuty = city.areaList[options3]
                        province = provinceBean.name + "-" + city.name + "-" + conuty.name
                    }else{
                        province = provinceBean.name + "-" + city.name
                    }
                } else {
                    province = provinceBean.name
                }
                // Posting the joined string updates tvAddress through its observer. setAddress
                // sends each level's name and code separately.
                mViewModel.adress.postValue(province)
                mViewModel.setAddress(provinceBean.name,provinceBean.code,city.name,city.code,mViewModel.intorDuce.value?:"",  conuty.name,  conuty.code)

            }
                .setLayoutRes(R.layout.item_city_cuntom_opions, object : CustomListener {
                    override fun customLayout(v: View?) {
                        //自定义布局中的控件初始化及事件处理
                        val tvSubmit = v?.findViewById<TextView>(R.id.tv_finish)
                        val tvCancel = v?.findViewById<TextView>(R.id.tv_cancel)
                        val tvTitle = v?.findViewById<TextView>(R.id.tv_title)
                        // The title view is hidden in this layout.
                        tvTitle?.visibility = View.GONE

                        tvSubmit?.setOnClickListener {
                            // returnData calls the selection lambda above with the wheel
                            // positions, then the picker closes.
                            pvOptions.returnData()
                            pvOptions.dismiss()
                        }
                        tvCancel?.setOnClickListener {
                            pvOptions.dismiss()
                        }
                    }
                })
                .setBgColor(Color.WHITE)
                .setContentTextSize(16)
                .setCyclic(false, false, false)
                .setSelectOptions(0,0,0)
                .setOutSideCancelable(true)
                .build<String>()
            // Columns start at the first province, city and county because of setSelectOptions(0,
            // 0, 0).
            pvOptions.setPicker(provinceNameList, cityNameList, countyNameList)
            pvOptions.show()
        }
    }


    /**
     * --- 打开相机 ---
     */
    private fun startCamera() {
        startCameraPermission()
    }

    /**
     * ---- 打开相册 ---
     */
    private fun startAlbum(){
        startAlbumPermission()
    }

    /**
     * ----- 相机 ---------
     */
    private fun startCameraPermission(){
        // Once camera permission is granted, the capture intent tells the camera to write the
        // photo to PhotoDialog.CAMERA_URI. The result comes back under
        // PhotoDialog.REQUESTCODE_CAMERA.
        RunPermission.newInstance().setPermissionCallback(object : RunPermission.PermissionCallback(){
            override fun requestPermissionSuccess(requestCode: Int) {
                val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                camera.putExtra(MediaStore.EXTRA_OUTPUT, PhotoDialog.CAMERA_URI)
                startActivityForResult(camera,PhotoDialog.REQUESTCODE_CAMERA)
            }

        }).requestPermission(this,RunPermission.CAMERA_PERMISSION, 101)
    }

    /**
     * --- 相册 ---
     */
    private fun startAlbumPermission(){
        // Once album permission is granted, opens the system image picker. The result comes back
        // under PhotoDialog.REQUESTCODE_ALBUM.
        RunPermission.newInstance().setPermissionCallback(object : RunPermission.PermissionCallback(){
            override fun requestPermissionSuccess(requestCode: Int) {
                val albums = Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(albums,PhotoDialog.REQUESTCODE_ALBUM)
            }

        }).requestPermission(this,RunPermission.ALBUM_PERMISSION,100)
    }

    /**
     * Every result goes to PhotoDialog first, and whatever its callback yields is passed to
     * uploadConver. The nickname and intro replies are then read from the "nickname" and "intro"
     * extras, but only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PhotoDialog.onActivityResult(this,requestCode,resultCode,data) {
            mViewModel.uploadConver(it)
        }

        if(resultCode == Activity.RESULT_OK){
            if(requestCode == NIKENAME){
                val nickname = data?.getStringExtra("nickname")
                mViewModel.nickName.postValue(nickname)
            }else if(requestCode == INTRODUCE){
                val intro =  data?.getStringExtra("intro")
                mViewModel.intorDuce.postValue(intro)
            }
        }

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are also handed to RunPermission together with the codes 100 and 101
        // used above.
        RunPermission.newInstance().onRequestPermissionsResult(requestCode,permissions,grantResults)
    }

    /**
     * The default back handling is not called, so the screen closes only through finish() inside
     * isBackDialog.
     */
    override fun onBackPressed() {
        isBackDialog()
    }
    /**
     * Closes the screen directly when isTipCompletUserInfo is true. Otherwise it shows a
     * two-button prompt. Only the "稍后再说" button is given an action here, and that action finishes
     * the activity.
     */
    fun  isBackDialog() {
        if(mViewModel.isTipCompletUserInfo()){
            finish()
        }else {
            var builder = DialogFactory.create(this).contentType(DialogFactory.CONTENT_TYPE_3)
                .setContent(getString(R.string.tip_complet_user)).readyAndNext()
                .controllerType(DialogFactory.CONTROLLER_TYPE_2)
                .addConfig(ControllerConfig("稍后再说") {
                    finish()
                })
                .addConfig(ControllerConfig("继续完善"))
                .readyAndNext().build(true, true)
            builder.show()
        }
    }
    companion object{
        /**
         * Request codes onActivityResult uses to tell the nickname reply from the introduction
         * reply.
         */
        val NIKENAME = 201
        val INTRODUCE = 202

        /**
         * Starts this screen with a plain intent and no extras.
         */
        fun startMeUserInfoActivity(context: Context){
            val intent = Intent(context,MeUserInfoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
