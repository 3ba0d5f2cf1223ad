/*
 * Shows a user's profile page, reached through the "/home/personalHome" route, with content tabs
 * and controls to follow, block or, on one's own page, upload a new image. initData registers
 * observers on PersonViewModel's LiveData and then requests the user info. Each profile result
 * updates the follow and block fields, the avatar and cover, and builds the tabs the first time.
 * isAttention and isBlock are the shared state read by the follow, block and bottom-dialog
 * actions. Image upload is chained through onActivityResult: picker (request code 1001), then
 * UCrop, then upload and requestUpdateUser.
 */
package com.galbenor.module_home.page

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import cn.oblemex.core.primpicker_core.PrimPicker
import cn.oblemex.core.primpicker_core.entity.MimeType

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ActivityPersonalHomeBinding
import com.galbenor.module_home.page.fragment.ChildFragment
import com.galbenor.module_home.page.pojo.PersonBean
import com.galbenor.module_home.page.request.only.AttentionOnlyRequest
import com.galbenor.module_home.page.state.PersonViewModel
import com.galbenor.module_home.utils.EnvironmentUtils
import com.galbenor.module_home.widget.OnPersonHomeListener
import com.galbenor.module_home.widget.PersonHomeBottomDialog
import com.galbenor.module_service.event.UserBlockEvent
import com.galbenor.module_service.state.ShareViewModel
import com.galbenor.module_service.state.SharedState
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.yalantis.ucrop.UCrop
import com.zalvodex.lib_api.bean.ChannelBean
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.moudel.comm.entity.Customer
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.box.ktx.checkFilePermission
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.box.ktx.upload
import com.zalvodex.lib_common.box.logger.LogAssistant
import com.zalvodex.lib_common.box.logger.composeLogMessage
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.widget.ninegrid.ImageInfo
import com.zalvodex.lib_common.widget.ninegrid.ImageLoaderEngine
import com.zalvodex.lib_common.widget.ninegrid.preview.ImagePreviewActivity
import com.zalvodex.lib_common.widget.toast.ToastManager

import java.io.File

import kotlin.jvm.JvmField

@Route(path = "/home/personalHome")
class PersonalHomeActivity : BaseMvvmActivity<ActivityPersonalHomeBinding, PersonViewModel>(),
    OnTabSelectListener {
    /**
     * Non-null once the tabs are built. initViewPager checks it, so later userLiveData emissions,
     * such as the refetch in onResume, do not rebuild the pager.
     */
    private var mAdapter: MyPagerAdapter? = null


    /**
     * When present, its id replaces userId both in initData and in initViewPager.
     */
    @Autowired
    @JvmField
    var userBean: Customer? = null

    @Autowired
    @JvmField
    var userId: String = ""

    /**
     * Nullable: attention() treats null as not following, requestAttention sends false for it, and
     * the bottom dialog receives false.
     */
    @Autowired
    @JvmField
    var isAttention: Boolean? = false

    var avatar: String = ""

    /**
     * Set from attentionLiveData, from userLiveData on another user's page, and from
     * observerIsBlock. black() reads it to choose between adding and cancelling the block.
     */
    var isBlock = false // 用户是否被拉黑

    override fun enableBar() = false

    /**
     * Tab list that getPageTitle reads at the same index as mFragments. initViewPager replaces it
     * before the fragments are made, so these entries act as a default.
     */
    private var mTitles: Array<ChannelBean> = arrayOf(
        ChannelBean(id = "2", name = "动态长文"),
        ChannelBean(id = "3", name = "名人堂"),
        ChannelBean(id = "5", name = "问答")
    )

    private val mFragments = ArrayList<Fragment>()

    override fun initData() {

        // The error page appears only while no user data has been loaded, so a failed refresh
        // after a success leaves the shown profile in place.
        mViewModel.errorLiveData.observe(this) {
            if (mViewModel.userLiveData.value == null) {
                holder?.showError()
            }
        }

        // Besides updating the local fields, each result publishes a SharedState for userId on the
        // application-scope ShareViewModel, so pages observing it can follow the change.
        mViewModel.attentionLiveData.observe(this) {
            isAttention = it.isFocus
            isBlock = it.blockStatus == 1
            mViewModel.attentionTx.set(it.focusTxt())
            updateAttention(it)

            // 发送共享事件
            getApplicationScopeViewModel(ShareViewModel::class.java)
                .shareStateLiveData.value =
                SharedState(
                    "",
                    userId = userId,
                    attentionStatus = it.isFocus,
                    focusStatus = it.focusStatus
                )

        }
        mViewModel.userLiveData.observe(this) {
            // On one's own page (isOperation) the follow and block fields are left untouched by
            // profile results.
            if (!mViewModel.isOperation) {
                isAttention = it.isFocus
                isBlock = it.blockStatus == 1
                mViewModel.attentionTx.set(it.focusTxt())
                updateAttention(it)
            }

            // Every emission reloads avatar and cover, but initViewPager returns early after the
            // first, so the tabs follow the first profile's stared flag.
            holder?.showSuccess()
            avatar = it.avatar
            mBinding.ivAvatar.loadImage(it.avatar, R.mipmap.default_head_img)
            mBinding.ivPersonCover.loadImage(it.coverImageUrl, R.mipmap.res_icon_home_bg)
            initViewPager(it)
        }
        // userId from userBean must be set before the own-page check below and before requestData
        // uses it.
        userBean?.let {
            userId = it.id
        }

        // Comparing with the signed-in id decides whether this is one's own page: the operation
        // icon replaces the follow icon, and isOperation also lets toUploadImage open the picker.
        if (userId == UserManager.getUserId(this)) {
            mViewModel.isOperation = true
            mBinding.ivOperation.visibility = View.VISIBLE
            mBinding.ivAttention.visibility = View.GONE
        } else {
            mBinding.ivAttention.visibility = View.VISIBLE

        }

        mViewModel.introduce.observe(this, Observer {
            // An empty introduction is replaced by one of two placeholders, depending on whether
            // the page is one's own. The posted value is non-empty, so the observer's next call
            // changes nothing.
            if (it.isNullOrEmpty()) {
                if (userId == UserManager.getUserId(this)) {
                    mViewModel.introduce.postValue("介绍自己更易获得关注哦")
                } else {
                    mViewModel.introduce.postValue("这个人很懒，什么都没有留下")
                }
            }
        })

        //  拉黑转态
        mViewModel.observerIsBlock.observe(this) {
            if (LogAssistant.isLogEnabled) {
                Log.d(LogAssistant.logPrefix, composeLogMessage("用户是否被拉黑：$it"))
            }
            // isBlock takes the new value, so the next black() call goes the other way.
            // UserBlockEvent carries 1 for blocked and 0 for not blocked to event-bus subscribers.
            isBlock = it

            if (isBlock) {
                ToastManager.showDefault("已加入黑名单")
            } else {
                ToastManager.showDefault("已移出黑名单")
            }
            // 发布事件总线
            EventBusUtils.sendEvent(UserBlockEvent(if (isBlock) 1 else 0))
        }
        requestData()
    }

    private fun updateAttention(it: PersonBean) {

    }

    private fun requestData() {
        // The loading state is shown only here, on the first fetch and on retry. onResume fetches
        // without it.
        holder?.showLoading()
        mViewModel.requestUserInfo(userId)
    }

    override fun onResume() {
        super.onResume()
        mViewModel.requestUserInfo(userId)
    }

    override fun initView() {
        //导航栏透明和状态栏处理
        ImmersionBar.with(this, false).transparentNavigationBar().init()
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // The status bar starts with light icons (isDarkFont false). initAppBar switches them as
        // the app bar collapses.
        changeStatusBar(false)
        initAppBar()
    }

    override fun wrapHolder() {
        super.wrapHolder()
        // holder, built over rlRoot, is what initData and requestData use for the loading, error
        // and success states; its retry re-runs requestData.
        holder = pageHelper.wrap(mBinding.rlRoot).withRetry {
            requestData()
        }

    }

    override fun pageConfig(): PageConfig {
        // ClickProxy is bound as BR.click, which the layout's data binding uses to reach its
        // methods.
        return PageConfig(R.layout.activity_personal_home, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
            .setPageStatus("request_status")
    }

    override fun onBindViewModel(): Class<PersonViewModel> = PersonViewModel::class.java

    private fun changeStatusBar(isDarkFont: Boolean) {
        ImmersionBar.with(this@PersonalHomeActivity)
            .titleBar(R.id.toolbar)
            .statusBarDarkFont(isDarkFont, 1f)
            .init()
    }

    private fun initAppBar() {
        mBinding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            var alpha = Math.abs(verticalOffset * 1f)
            // alpha is the collapsed fraction. With totalScrollRange 400, offset -320 gives 0.8,
            // which snaps to 1 with dark icons. Offset -200 gives 0.5, a half-transparent white
            // toolbar with light icons.
            alpha /= appBarLayout.totalScrollRange
            if (alpha >= 0.8f) {
                alpha = 1f
                changeStatusBar(true)
            } else {
                changeStatusBar(false)
            }
            mBinding.toolbar.setBackgroundColor(changeAlpha(resources.getColor(R.color.white), alpha))
        }
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Keeps the RGB channels and scales only alpha, truncating: white with alpha 255 at fraction
     * 0.5 gives 127.5, stored as 127.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red: Int = Color.red(color)
        val green: Int = Color.green(color)
        val blue: Int = Color.blue(color)
        val alpha: Int = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    private fun initViewPager(personBean: PersonBean) {
        if (mAdapter != null) {
            return
        }
        userBean?.let {
            userId = it.id
        }

        // Only a stared profile gets the tab with id "3"; otherwise two tabs remain. The adapter
        // stays consistent because mFragments is rebuilt from this array.
        mTitles = if (personBean.stared) {
            arrayOf(
                ChannelBean(id = "2", name = "动态长文"),
                ChannelBean(id = "3", name = "名人堂"),
                ChannelBean(id = "5", name = "问答")
            )
        } else {
            arrayOf(
                ChannelBean(id = "2", name = "动态长文"),
                ChannelBean(id = "5", name = "问答")
            )
        }
        setViewPager()

    }

    private fun setViewPager() {
        mFragments.clear()
        // One ChildFragment per tab, each given the tab's channel, userId and isBlock as it is
        // now. Later block changes are not passed to these fragments.
        for (title in mTitles) {
            val fragment = ChildFragment.newInstance()
            fragment.setChannel(title)
            fragment.setCustomerId(userId)
            fragment.setUserBlock(isBlock)
            fragment.setType(ChildFragment.TabType.PERSON)
            mFragments.add(fragment)
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        mBinding.vp.adapter = mAdapter
        mBinding.slideTab.setViewPager(mBinding.vp)
        // Tab selections are reported to this activity's onTabSelect and onTabReselect.
        mBinding.slideTab.setOnTabSelectListener(this)
    }

    override fun onTabSelect(position: Int) {

    }

    override fun onTabReselect(position: Int) {

    }

    /**
     * Both destroyItem overrides skip the superclass call, so pages that scroll out of range are
     * not detached and the instances in mFragments stay in use.
     */
    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
        override fun destroyItem(container: View, position: Int, `object`: Any) {}
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position].name
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }

    /**
     * Toggles the block: isBlock true cancels it, false adds it.
     */
    fun black() {
        if (isBlock) {
            mViewModel.cancelUserBlock(userId)
        } else {
            mViewModel.addUserBlock(userId)
        }

    }

    fun attention() {
        // Both branches pass through loginOperation first. When already following, cancelDialog
        // comes before the unfollow request.
        if (isAttention == true) {
            UserModel.getInstance().loginOperation(this) {
                UserModel.getInstance().cancelDialog(this, {
                    requestAttention()
                })
            }
        } else {
            UserModel.getInstance().loginOperation(this) {
                requestAttention()
            }
        }
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun perAvatar() {
            // Without an avatar URL there is nothing to preview.
            if (TextUtils.isEmpty(avatar)) return

            val imageInfos = ArrayList<ImageInfo>()
            val info = ImageInfo()
            info.bigImageUrl = avatar
            imageInfos.add(info)

            // Opens the preview on a one-item list at index 0. overridePendingTransition(0, 0)
            // turns off the transition animation.
            val intent = Intent(mContext, ImagePreviewActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("IMAGE_INFO", imageInfos)
            bundle.putInt("CURRENT_ITEM", 0)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
            (mContext as Activity).overridePendingTransition(0, 0)
        }

        fun toMineAttention() {
            // toMineAttention and toMineFans share this route and differ only in the extra key
            // carrying userId. "operation" is true on one's own page.
            ARouter.getInstance().build("/me/attention")
                .withString("createUser", userId)
                .withBoolean("operation", userId == UserManager.getUserId(this@PersonalHomeActivity))
                .navigation()
        }

        fun toMineFans() {
            ARouter.getInstance().build("/me/attention")
                .withString("fanCustomerId", userId)
                .withBoolean("operation", userId == UserManager.getUserId(this@PersonalHomeActivity))
                .navigation()
        }

        fun toUploadImage() {
            // Runs only on one's own page. After the file-permission check, the picker allows one
            // image and no GIFs. Request code 1001 is matched in onActivityResult.
            if (mViewModel.isOperation) {
                this@PersonalHomeActivity.checkFilePermission {
                    PrimPicker
                        .with(this@PersonalHomeActivity)
                        //只选择图片
                        .choose(MimeType.ofImage())
                        .setShowSingleMediaType(true)
                        //自定义图片加载引擎
                        .setImageLoader(ImageLoaderEngine(this@PersonalHomeActivity))
                        .setPerAllowSelect(true)
                        .isSelectOnType(true)
                        .setClickItemPerOrSelect(false)
                        //图片选择的最大数
                        .setMaxSelected(1)
                        //设置加载图片列数
                        .setSpanCount(4)
                        //是否支持选择GIF图片
                        .isAllowGif(false)
                        .lastGo(1001)
                }
            }
        }

        fun toMoreDialog() {

            // The dialog gets isAttention (null as false) and isBlock. Its callbacks ignore their
            // boolean and call attention() or black(), which read the activity's fields at that
            // moment.
            PersonHomeBottomDialog(this@PersonalHomeActivity,
                isAttention ?: false,
                isBlock, object : OnPersonHomeListener {
                    override fun onAttention(attention: Boolean) {
                        this@PersonalHomeActivity.attention()
                    }

                    override fun onBlack(black: Boolean) {
                        this@PersonalHomeActivity.black()
                    }
                }).show()
        }
    }

    /**
     * 关注/取消关注请求
     */
    fun requestAttention() {
        this.let {
            // Sends the current follow state, with null as false, rather than the desired one.
            var mIsAttention = false
            if (isAttention != null){
                mIsAttention = isAttention!!
            }
            AttentionOnlyRequest(it.lifecycleScope)
                .sendRequest(mapOf(
                    "isAttention" to mIsAttention,
                    "id" to userId
                ))?.observe(it, Observer {
                when (it.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        // On success, requestFocusState feeds attentionLiveData and
                        // requestUserInfo refreshes the profile. The toast shows the follow
                        // message when isAttention is false and the unfollow message when it is
                        // true.
                        mViewModel.requestFocusState(userId)
                        mViewModel.requestUserInfo(userId)
                        if (isAttention != null){
                            ToastManager.showSuccess(if (!isAttention!!) "关注成功" else "取消成功")
                        }
                    }
                    RequestStatus.ERROR -> {
                        ToastManager.showDefault(it.error?.message)
                    }
                    else -> {

                    }
                }
            })
        }
    }

    /**
     * 图片回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Picker result: the first selected item's content URI goes to cropImage, which starts
        // UCrop.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            cropImage(PrimPicker.obtainItemsResult(data)[0].contentUri)


        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // A missing data intent or crop output skips the upload. Each uploaded file's URL is
            // passed to requestUpdateUser.
            data?.let { UCrop.getOutput(it) }?.upload(this) {
                it.forEach {
                    mViewModel.requestUpdateUser(it.fileUrl)
                }
            }


        }
    }


    /**
     * 裁剪图片
     */
    fun cropImage(uri: Uri?) {
        //截取图片
        var mDestUri = Uri.fromFile(
            File(
                "${EnvironmentUtils.Storage.getExternalCacheDir(this)}/crop.jpg"
            )
        )
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setToolbarColor(resources.getColor(R.color.title_bg))
        options.setStatusBarColor(resources.getColor(R.color.title_bg))
        options.setToolbarWidgetColor(resources.getColor(R.color.white))
        // A null URI starts nothing. Otherwise the crop is fixed at 16:16, a square, and written
        // to the same crop.jpg in the external cache directory each time.
        if (uri != null) {
            val uCrop = UCrop.of(uri, mDestUri)
                .withAspectRatio(16f, 16f)
                .withOptions(options)
            uCrop.start(this)//打开并启动
        }
    }

}
