/*
 * Binds one question's detail record into a list row: author avatar and name, an optional vehicle
 * label, a relative time, the question text with a status tag icon, an image grid, and an
 * accepted-answer block. onBindData first fetches the screen-scoped view model, then fills the
 * header and calls setContent, setImageInfo and acceptContent in that order. When the question is
 * not yet accepted, monitor subscribes to the view model's isAccept stream. A later accepted
 * answer then sets the stored status to "1", redraws the tag and fills the answer block in place.
 */
package com.galbenor.module_home.page.item

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.AdapterCustomTagBinding
import com.galbenor.module_home.databinding.ItemAskDetailContentBinding
import com.galbenor.module_home.page.pojo.AnswerItemBean
import com.galbenor.module_home.page.pojo.AskDetailBean
import com.galbenor.module_home.page.state.AskDetailViewModel
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.utils.time.TimeUtils
import com.zalvodex.lib_common.widget.ninegrid.ImageInfo
import com.zalvodex.lib_common.widget.ninegrid.preview.NineGridViewClickAdapter
import com.zalvodex.lib_common.widget.tagtextview.adapter.BaseTagAdapter

@ItemAuto(type = "ask_detail")
class AskDetailDataItem(data: AskDetailBean) :
    DataItem<ItemAskDetailContentBinding, AskDetailBean, BaseDataBindingViewHolder>(data) {

    /**
     * Assigned at the start of every bind, before acceptContent runs, because monitor reads
     * isAccept through it.
     */
    private var mViewModel: AskDetailViewModel? = null

    /**
     * Holds the last registered observer so that a repeated bind detaches it before adding a new
     * one; otherwise each rebind would stack another subscription on isAccept.
     */
    private var mAcceptObserver: Observer<AnswerItemBean>? = null

    override fun onBindData(
        binding: ItemAskDetailContentBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        mViewModel = getContextScopeViewModel(AskDetailViewModel::class.java)
        binding?.let {
            // Tapping the avatar opens the author's personal page, and customerId is read from
            // data when the tap happens, not when the row is bound.
            it.ivAvatar.setOnClickListener {
                ARouter.getInstance().build("/home/personalHome")
                    .withString("userId", data?.customerId)
                    .navigation()
            }
            data?.let { bean ->
                it.ivAvatar.loadImage(bean.avatar, R.mipmap.default_head_img)
                // Only the exact string "1" shows the badge; any other value, including null,
                // hides it.
                it.ivHallFame.visibility = if (bean.isCelebrity == "1") View.VISIBLE else View.GONE
                if (bean.vehicle.isNullOrEmpty()) {
                    it.tvCarType.visibility = View.GONE
                } else {
                    it.tvCarType.visibility = View.VISIBLE
                    it.tvCarType.text = bean.vehicle
                }
                it.tvAuthorName.text = bean.customerNikeName
                // The creation time is parsed and then formatted for display; if parsing yields
                // null, the text is set to null.
                bean.createTime?.let { createTime ->
                    it.tvTime.text = TimeUtils.getTimeFor(createTime)?.let { time -> TimeUtils.getAppTime(time) }
                }
                setContent(bean)
                setImageInfo(bean.imgUrl)
                acceptContent(bean)
            }
        }

    }

    private fun setContent(bean: AskDetailBean) {
        mBinding.tvContent.text = "${bean.content}"
        // Status "1" selects the accepted tag icon and any other value selects the unanswered one,
        // which is the same test acceptContent uses.
        mBinding.tvContent.setTextTag(intArrayOf(if (bean.questionStatus == "1") R.drawable.res_icon_apto else R.drawable.res_icon_ask_not))
    }

    private fun setImageInfo(imgUrl: List<String>?) {
        val imageInfos: ArrayList<ImageInfo> = ArrayList()
        // A null list gives the grid an empty adapter; each URL serves as both the thumbnail and
        // the full-size image.
        imgUrl?.let {
            for (s in it) {
                val info = ImageInfo()
                info.thumbnailUrl = s
                info.bigImageUrl = s
                imageInfos.add(info)
            }
        }
        mBinding.nineGrid.adapter = NineGridViewClickAdapter(mContext, imageInfos)
    }

    private fun acceptContent(bean: AskDetailBean) {
        // Accepted questions show the stored adoptAnswer straight away; others hide the block and
        // wait for an acceptance event from the view model.
        if (bean.questionStatus == "1") {
            mBinding.llAccept.visibility = View.VISIBLE
            setAnswer(bean.adoptAnswer)
        } else {
            mBinding.llAccept.visibility = View.GONE
            monitor()
        }
    }

    private fun monitor() {
        // If the binding has no lifecycle owner, no observer is registered, so an acceptance will
        // not update this row.
        mBinding.lifecycleOwner?.let { lifecycleOwner ->
            mAcceptObserver?.let { old -> mViewModel?.isAccept?.removeObserver(old) }
            val observer = Observer<AnswerItemBean> {
                mBinding.llAccept.visibility = View.VISIBLE
                // Writing the status into the bean lets setContent pick the accepted icon, and a
                // later rebind then takes the accepted branch of acceptContent instead of
                // observing again.
                data?.questionStatus = "1"
                data?.let { data ->
                    setContent(data)
                }
                setAnswer(it)
            }
            mAcceptObserver = observer
            mViewModel?.isAccept?.observe(lifecycleOwner, observer)
        }
    }

    private fun setAnswer(answer: AnswerItemBean) {
        mBinding.tvAcceptContent.text = answer.content
        // The tag adapter holds one placeholder item, so convert is only asked for position 0,
        // where it builds the answerer's name label placed before the answer text.
        mBinding.tvAcceptContent.setTextTag(object : BaseTagAdapter<String>(
            mBinding.tvAcceptContent.context,
            arrayListOf("")
        ) {
            override fun convert(position: Int): View {
                var view = View(context)
                // Any other position would get an empty View.
                if (position == 0) {
                    var bindingTag =
                        DataBindingUtil.inflate<AdapterCustomTagBinding>(
                            LayoutInflater.from(context),
                            R.layout.adapter_custom_tag,
                            null,
                            false
                        )
                    // The avatar is hidden, so the tag shows only the name followed by a colon,
                    // e.g. "Lee:".
                    bindingTag.ivAskAvatar.visibility = View.GONE

                    bindingTag.tvAskAuthor.text = "${answer.customerNikeName}:"
                    view = bindingTag.root
                }
                return view
            }
        })
    }

    /**
     * A constant id, so every instance of this item reports 101.
     */
    override fun getItemId(): Long = 101

    override fun getItemLayoutRes(): Int = R.layout.item_ask_detail_content
}
