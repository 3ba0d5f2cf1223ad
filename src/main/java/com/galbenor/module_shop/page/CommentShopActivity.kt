/*
 * Lets the user write a first review or a follow-up review for one shop order, with text, star
 * rating and up to six images. The order comes from one of two routed beans, picked by isDetail,
 * and fills the product summary. If the order's evaluationsStatus is "2" the page switches to
 * follow-up mode and asks CommentViewModel for the existing review. That review arrives through
 * observerCommentInfo and is stored in commentBean, which a follow-up submit needs. A true value
 * on submitLiveData sends a CommentEvent and closes the page. Images from the picker or from the
 * shared camera LiveData are stored in the view model and shown in AddPicView.
 */
package com.galbenor.module_shop.page

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.oblemex.core.primpicker_core.PrimPicker
import cn.oblemex.core.primpicker_core.entity.MediaItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.galbenor.module_service.bean.shop.CommentBean
import com.galbenor.module_service.bean.shop.GoodsOrderDetailBean
import com.galbenor.module_service.bean.shop.GoodsOrderListBean
import com.galbenor.module_service.event.CommentEvent
import com.galbenor.module_service.state.ModuleShareState
import com.galbenor.module_shop.R
import com.galbenor.module_shop.api.body.AddCommentBody
import com.galbenor.module_shop.api.body.FollowCommentBody
import com.galbenor.module_shop.databinding.ActivityCommentShopLayoutBinding
import com.galbenor.module_shop.vm.CommentViewModel
import com.zalvodex.lib_common.box.ktx.drawableLeft
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvi.StateBaseActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.recyclerview.decoration.SpacesItemDecoration
import com.zalvodex.lib_common.utils.DisplayUtil
import com.zalvodex.lib_common.widget.ninegrid.AddPicView
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlin.jvm.JvmField

/**
 * The generated injector below fills the three routed fields from the launching Intent's extras.
 */
@Route(path = "/shop/write/comment")
class CommentShopActivity : StateBaseActivity<ActivityCommentShopLayoutBinding>() {

    /**
     * Only read when isDetail is false.
     */
    @Autowired
    @JvmField
    var bean: GoodsOrderListBean? = null //订单列表对象

    /**
     * Only read when isDetail is true.
     */
    @Autowired
    @JvmField
    var beanDetail: GoodsOrderDetailBean? = null //订单详情对象

    @Autowired
    @JvmField
    var isDetail: Boolean = false //是否是从订单详情跳转过来

    private lateinit var mViewModel: CommentViewModel
    /**
     * The cap that checkTextCount enforces on the review text.
     */
    private var maxCountLength = 500 //设置的最大长度
    /**
     * Stays null until the existing review loads, so a follow-up submit made before then sends
     * nothing.
     */
    private var commentBean: CommentBean? = null

    override fun render(): PageConfig =
        PageConfig(R.layout.activity_comment_shop_layout)

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityScopeViewModel(CommentViewModel::class.java)
    }

    override fun initView() {
        val topBarHelper = TopBarHelper.create(mBinding.topBar)
        topBarHelper.defaultLeft {
                finish()
            }.setTitlePart(PartFactory.title("评价商品")).assemble()
        topBarHelper.visibleRight(false)
        // Limits AddPicView to images only, with at most six selected.
        mBinding.viewAddPic.setOnlyImage(true)
        mBinding.viewAddPic.setMaxSelectCount(6)
        mBinding.viewAddPic.setDeleteImgListener(object :
            AddPicView.DeleteImgListener {
            override fun deleteAll() {
                mViewModel.clearMediaItems()
            }

            override fun delete(item: MediaItem?) {
                // After a single delete, the view model's list is replaced by what the view still
                // holds, so submit-side state matches the screen.
                val list = mBinding.viewAddPic.getList()
                mViewModel.updateMediaItems(list)
            }

        })
        //监听文本输入信息
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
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
                // checkTextCount may call setText, which runs this watcher again with the
                // truncated text.
                checkTextCount(s!!)
            }
        })
    }

    @SuppressLint("CutPasteId", "SetTextI18n")
    private fun checkTextCount(s: Editable) {
        // Example: pasting up to 520 characters keeps the first 500, moves the cursor to the end
        // and shows 0 left. The re-entrant call then sees exactly 500 and takes the else branch,
        // which also writes 0.
        if (s.length > maxCountLength) {
            ToastManager.showDefault("已达到输入上限")
            mBinding.etContent.setText(s.subSequence(0, maxCountLength))
            // setText resets the cursor, so it is put back at the end of the kept text.
            Selection.setSelection(mBinding.etContent.text, maxCountLength)
            mBinding.tvInputCount.text = "您还可以输入" + "0" + "字"
        } else {
            // Example: 120 characters typed gives 500 - 120 = 380 remaining.
            mBinding.tvInputCount.text =
                "您还可以输入" + (maxCountLength - s.length).toString() + "字"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // The photo comes from application-scoped shared state, so a capture made on another
        // screen reaches this page. Videos are rejected. When cameraCallbackHandle accepts the
        // photo, the view is given the view model's whole list. onDestroy clears this LiveData so
        // the last photo is not replayed to a later instance.
        getApplicationScopeViewModel(ModuleShareState::class.java).cameraPicLiveData.observe(this) {
            it?.let {
                if (it.isVideo) {
                    ToastManager.showDefault("只能上传图片")
                    return@observe
                }
                //获得照片返回结果
                if (mViewModel.cameraCallbackHandle(it)) {
                    //相机获得照片成功
                    mBinding.viewAddPic.addImage(mViewModel.mediaItems)
                }
            }
        }
        // The two branches fill the same views. The only difference is that the detail bean shows
        // goodsTotalIntegral for integral-only orders, where the list bean shows orderIntegral.
        if (isDetail) {
            beanDetail?.let {
                //商品图片
                mBinding.includeShopInfo.ivCover.loadImage(it.coverImgUrl)
                //标题
                mBinding.includeShopInfo.tvTitle.text = it.goodsName
                // Three price layouts: integral-only shows the integral tag and points; isMany
                // shows the price tag and paymentAmount; otherwise cash and points both show, with
                // tvAdd made visible.
                if (it.isOnlyIntegral()) {
                    mBinding.includeShopInfo.tvMany.drawableLeft(
                        R.drawable.res_icon_integral_tag,
                        5
                    )
                    mBinding.includeShopInfo.tvMany.text = it.goodsTotalIntegral.toString()
                } else if (it.isMany()) {
                    mBinding.includeShopInfo.tvMany.drawableLeft(
                        R.drawable.res_icon_price_tag,
                        5
                    )
                    mBinding.includeShopInfo.tvMany.text = it.paymentAmount.toString()
                } else {
                    mBinding.includeShopInfo.tvMany.text = it.paymentAmount.toString()
                    mBinding.includeShopInfo.tvAdd.visibility = View.VISIBLE
                    mBinding.includeShopInfo.tvIntegral.text = it.orderIntegral.toString()
                }
                //规格
                mBinding.includeShopInfo.tvSelect.text = it.handleSpec().toString()
                //数量
                mBinding.includeShopInfo.tvCount.text = "x " + it.goodsTotal.toString()
                //评价
                if (it.evaluationsStatus == "1") {  //未评价状态（可进入商品评价）
                    mBinding.tvFirstOrFollowUp.text = "商品评价"
                } else if (it.evaluationsStatus == "2") {   //已评价（显示评价内容，可进入追评）
                    followUpComment(it.orderId)
                }
            }
        } else {
            bean?.let {
                //商品图片
                mBinding.includeShopInfo.ivCover.loadImage(it.coverImgUrl)
                //标题
                mBinding.includeShopInfo.tvTitle.text = it.goodsName
                if (it.isOnlyIntegral()) {
                    mBinding.includeShopInfo.tvMany.drawableLeft(
                        R.drawable.res_icon_integral_tag,
                        5
                    )
                    mBinding.includeShopInfo.tvMany.text = it.orderIntegral.toString()
                } else if (it.isMany()) {
                    mBinding.includeShopInfo.tvMany.drawableLeft(
                        R.drawable.res_icon_price_tag,
                        5
                    )
                    mBinding.includeShopInfo.tvMany.text = it.paymentAmount.toString()
                } else {
                    mBinding.includeShopInfo.tvMany.text = it.paymentAmount.toString()
                    mBinding.includeShopInfo.tvAdd.visibility = View.VISIBLE
                    mBinding.includeShopInfo.tvIntegral.text = it.orderIntegral.toString()
                }
                //规格
                mBinding.includeShopInfo.tvSelect.text = it.handleSpec().toString()
                //数量
                mBinding.includeShopInfo.tvCount.text = "x " + it.goodsTotal.toString()
                //评价
                if (it.evaluationsStatus == "1") {  //未评价状态（可进入商品评价）
                    mBinding.tvFirstOrFollowUp.text = "商品评价"
                } else if (it.evaluationsStatus == "2") {   //已评价（显示评价内容，可进入追评）
                    followUpComment(it.orderId)
                }
            }
        }
        mBinding.tvSubmit.setOnClickListener {
            // StringUtils.isSpace is true for empty or whitespace-only text, so blank reviews are
            // refused.
            val isSpace = StringUtils.isSpace(mBinding.etContent.text.toString())
            if (isSpace) {
                ToastManager.showDefault("请输入内容")
                return@setOnClickListener
            }
            // Submission follows the same status split as the display. Status "2" sends a
            // FollowCommentBody keyed on the loaded comment's id. Anything else needs a star
            // rating and sends an AddCommentBody.
            if (isDetail) {
                if (beanDetail?.evaluationsStatus == "2") {//追评
                    commentBean?.let { bean ->
                        val followUpComment = FollowCommentBody(
                            bean.id,
                            mBinding.etContent.text.toString()
                        )
                        mViewModel.submit(null, followUpComment, this)
                    }
                } else {    //首条评论
                    // toInt truncates, so a rating of 0.5 also counts as 0 and is refused.
                    if (mBinding.ratingBar.rating.toInt() == 0) {
                        ToastManager.showDefault("评价星级不可为空")
                        return@setOnClickListener
                    }

                    beanDetail?.let {
                        val firTimeComment = AddCommentBody(
                            it.orderId,
                            it.goodsId,
                            it.goodsName,
                            mBinding.ratingBar.rating.toInt(),
                            mBinding.etContent.text.toString(),
                            null,
                            it.handleSpec()
                        )
                        // Exactly one of the two body arguments is non-null, and that tells the
                        // view model which request to make.
                        mViewModel.submit(firTimeComment, null, this)
                    }
                }
            } else {
                if (bean?.evaluationsStatus == "2") {//追评
                    commentBean?.let { bean ->
                        val followUpComment = FollowCommentBody(
                            bean.id,
                            mBinding.etContent.text.toString()
                        )
                        mViewModel.submit(null, followUpComment, this)
                    }
                } else {    //首条评论
                    if (mBinding.ratingBar.rating.toInt() == 0) {
                        ToastManager.showDefault("评价星级不可为空")
                        return@setOnClickListener
                    }

                    bean?.let {
                        val firTimeComment = AddCommentBody(
                            it.orderId,
                            it.goodsId,
                            it.goodsName,
                            mBinding.ratingBar.rating.toInt(),
                            mBinding.etContent.text.toString(),
                            null,
                            it.handleSpec()
                        )
                        mViewModel.submit(firTimeComment, null, this)
                    }
                }
            }
        }
    }

    //追评
    private fun followUpComment(orderId: String) {
        // Hides the first-review block and shows the existing-review area. It then requests that
        // review, which useState receives through observerCommentInfo.
        mBinding.tvFirstOrFollowUp.text = "追评"
        mBinding.llOnce.visibility = View.GONE
        //已评价
        mBinding.rlFollowUp.visibility = View.VISIBLE
        mBinding.etContent.hint = "追加一下你的使用体验吧~"
        mViewModel.requestCommentDetail(orderId)
    }

    @SuppressLint("SetTextI18n")
    override fun useState() {
        super.useState()
        // Stores the loaded review for follow-up submits and shows its stars, text and images.
        mViewModel.observerCommentInfo.observe(this) {
            commentBean = it
            //已评价：展示星级，评论信息
            mBinding.onceRatingBar.rating = it.star.toFloat()
            mBinding.tvComment.text = it.comment
            if (!it.imgList.isNullOrEmpty()) {
                mBinding.rv.visibility = View.VISIBLE
                // Images are laid out in three columns with 10dp spacing.
                mBinding.rv.layoutManager = GridLayoutManager(this, 3)
                mBinding.rv.addItemDecoration(
                    SpacesItemDecoration(
                        DisplayUtil.dpToPx(10),
                        DisplayUtil.dpToPx(10)
                    )
                )
                val adapter = MultipleAdapter(mContext)
                mBinding.rv.adapter = adapter
                // Each image entry becomes an item built by findItemObj under the same item route.
                adapter.to("/item/comment/image", it.imgList)
                    .addItems(
                        it.imgList.map {
                            adapter.findItemObj(
                                "/item/comment/image",
                                it
                            )
                        }
                    )
            }
        }

        // On success an event carries the order id, or "" if the bean is missing, and a follow-up
        // flag: 1 when status is "2", otherwise 0. The page then closes. A false value does
        // nothing.
        mViewModel.submitLiveData.observe(this) {
            if (it) {
                ToastManager.showDefault("提交成功")
                if (isDetail) {
                    val id = beanDetail?.orderId ?: ""
                    val isFollow = if (beanDetail?.evaluationsStatus == "2") 1 else 0
                    EventBusUtils.sendEvent(
                        CommentEvent(id, isFollow)
                    )
                } else {
                    val id = bean?.orderId ?: ""
                    val isFollow = if (bean?.evaluationsStatus == "2") 1 else 0
                    EventBusUtils.sendEvent(
                        CommentEvent(id, isFollow)
                    )
                }
                finish()
            }
        }
    }


    /**
     * Both the add and the preview request codes are handled the same way. The picker result goes
     * to setReportImages, then the view is redrawn from the view model's mediaItems. Any other
     * result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //选择图片回调
        if (resultCode == Activity.RESULT_OK && requestCode == AddPicView.ADD_PIC_REQUEST_CODE) {
            val items: ArrayList<MediaItem> = PrimPicker.obtainItemsResult(data)
            mViewModel.setReportImages(items)//保存选择的图片
            //主页面显示图片
            mBinding.viewAddPic.addImage(mViewModel.mediaItems)
        } else if (resultCode == Activity.RESULT_OK && requestCode == AddPicView.PREVIEW_PIC_REQUEST_CODE) {
            val items: ArrayList<MediaItem> = PrimPicker.obtainItemsResult(data)
            mViewModel.setReportImages(items)//保存选择的图片
            //主页面显示图片
            mBinding.viewAddPic.addImage(mViewModel.mediaItems)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared photo so it is not delivered to the next page that observes it.
        getApplicationScopeViewModel(ModuleShareState::class.java).clearCameraPicLiveData()
    }
}
