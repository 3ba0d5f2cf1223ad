/*
 * Renders one search-results section: a header with the section's type and total, then a vertical
 * list of child rows built from the section's beans. onBindData picks a row builder by the
 * section's type code. Each builder inflates a detached layout, highlights the search keyword in
 * its main text, and routes both keyword taps and row taps to a detail screen through ARouter.
 * ClickProxy is bound into the layout and lets the header send the section's tab to the
 * application-scoped SharedViewModel, which onBindData fetches before any tap can use it.
 */
package com.galbenor.module_home.page.item

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.IncludeItemActionBinding
import com.galbenor.module_home.databinding.IncludeItemAskBinding
import com.galbenor.module_home.databinding.IncludeItemInfoBinding
import com.galbenor.module_home.databinding.IncludeItemTextBinding
import com.galbenor.module_home.databinding.IncludeItemUserBinding
import com.galbenor.module_home.databinding.ItemTextBinding
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.pojo.SearchAllBean
import com.galbenor.module_home.page.pojo.SearchBean
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.utils.DisplayUtil
import com.zalvodex.lib_common.utils.time.TimeUtils
import com.zalvodex.lib_common.widget.tagtextview.OnTagClickListener
import com.zalvodex.lib_common.widget.tagtextview.ex.setMultipleKeywordsClick

/**
 * keyword is the search term highlighted in every row builder. data is one SearchAllBean whose
 * type code, total and list of SearchBean rows drive the whole section.
 */
@ItemAuto(type = "search_text")
class TextDataItem(data: SearchAllBean, private val keyword:String) : DataItem<ItemTextBinding, SearchAllBean, BaseDataBindingViewHolder>(data) {
    private var position = 0
    /**
     * Null until the first bind, so ClickProxy.toTab does nothing if called before then.
     */
    private var sharedViewModel: SharedViewModel? = null
    override fun onBindData(binding: ItemTextBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        this.position = position
        binding?.also {
            it.click = ClickProxy()
            sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
            // One LayoutParams instance is shared by every row added below, giving each row full
            // width and 20dp margins on both sides.
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.leftMargin = DisplayUtil.dpToPx(20)
            params.rightMargin = DisplayUtil.dpToPx(20)
            // recordType is reset to empty on every bind, so the header is rewritten on each bind
            // unless the type itself is empty. For example, a total of 12 shows the type
            // description followed by "(12)".
            var recordType : String? = ""
            data?.run {
                if (recordType != this.type) {
                    recordType = this.type
                    it.tvTypeNum.text = "${getTypeDesc()}($total)"
                }
                // Rows are cleared first because the same binding can be bound again, and
                // otherwise a rebind would append duplicate rows.
                it.llRoot.removeAllViews()
                // Codes map as 0 to createUser, 1 to createDynamic, 2 and 3 to createInfo, 5 to
                // createAction and 6 to createAsk. Any other code, such as 4, leaves the section
                // with a header and no rows.
                when (type) {
                    "0" ->{
                        list.forEach { data ->
                            it.llRoot.addView(createUser(data),params)
                        }
                    }
                    "1" ->{
                        list.forEach { data ->
                            it.llRoot.addView(createDynamic(data),params)
                        }
                    }
                    "2","3" ->{
                        list.forEach { data ->
                            it.llRoot.addView(createInfo(data),params)
                        }
                    }
                    "5" ->{
                        list.forEach { data ->
                            it.llRoot.addView(createAction(data),params)
                        }
                    }
                    "6" ->{
                        list.forEach { data ->
                            it.llRoot.addView(createAsk(data),params)
                        }
                    }
                }
            }
        }
    }

    private fun createInfo(data: SearchBean): View? {
        // The row is inflated with no parent and attachToRoot false, so it takes the caller's
        // LayoutParams when it is added to llRoot. The title shows content and the description
        // shows title, and keyword taps in either open the same detail screen as a row tap.
        val binding = DataBindingUtil.inflate<IncludeItemInfoBinding>(LayoutInflater.from(mBinding.root.context),R.layout.include_item_info,null,false)
        binding.tvTitle.apply {
            text = "${data.content}"
            setMultipleKeywordsClick(context.resources.getColor(R.color.app_main_color),keyword,object :OnTagClickListener{
                override fun onTagClick(tagIndex: Int) {
                    toInfoDetail(data.id)
                }
            })
        }
        binding.tvDesc.apply {
            text = data.title
            setMultipleKeywordsClick(context.resources.getColor(R.color.app_main_color),keyword,object :OnTagClickListener{
                override fun onTagClick(tagIndex: Int) {
                    toInfoDetail(data.id)
                }
            })
        }
        binding.ivCover.loadRoundImage(data.img)
        binding.root.setOnClickListener {
            toInfoDetail(data.id)
        }
        return binding.root
    }

    /**
     * contentType is read from the enclosing section, not from the row, so the detail screen can
     * tell type 2 content from type 3 content.
     */
    private fun toInfoDetail(id:String) {
        ARouter.getInstance().build("/home/info/detail")
            .withString("contentId",id)
            .withString("contentType",data?.type).navigation()
    }

    private fun createAction(data: SearchBean): View {
        val binding = DataBindingUtil.inflate<IncludeItemActionBinding>(LayoutInflater.from(mBinding.root.context),R.layout.include_item_action,null,false)
        binding.tvTitle.apply {
            text = "${data.content}"
            setMultipleKeywordsClick(context.resources.getColor(R.color.app_main_color),keyword,object :OnTagClickListener{
                override fun onTagClick(tagIndex: Int) {
                    ARouter.getInstance().build("/home/actionDetail").withString("id", data.id).navigation()
                }
            })
        }
        binding.root.setOnClickListener {
            ARouter.getInstance().build("/home/actionDetail")
                .withString("id", data.id)
                .navigation()
        }
        binding.ivCover.loadRoundImage(data.img)
        // The time line formats the registration start and end with TimeUtils.getFormatTime2 and
        // joins them with a hyphen after its label. The next line shows activityAddress after its
        // own label.
        binding.tvActionTime.text = "报名时间:${TimeUtils.getFormatTime2(data.registrationStartTime)}-${TimeUtils.getFormatTime2(data.registrationEndTime)}"
        binding.tvActionLocation.text = "报名地点:${data.activityAddress}"
        return binding.root
    }

    /**
     * Unlike the info and action builders, the ask row loads no image. Keyword taps and row taps
     * both open /home/ask with the row id.
     */
    private fun createAsk(data: SearchBean): View? {
        val binding = DataBindingUtil.inflate<IncludeItemAskBinding>(LayoutInflater.from(mBinding.root.context),R.layout.include_item_ask,null,false)
        binding.tvTitle.apply {
            text = "${data.content}"
            setMultipleKeywordsClick(context.resources.getColor(R.color.app_main_color), keyword, object : OnTagClickListener{
                override fun onTagClick(tagIndex: Int) {
                    ARouter.getInstance().build("/home/ask")
                        .withString("id", data.id)
                        .navigation()
                }
            })
        }
        binding.root.setOnClickListener {
            ARouter.getInstance().build("/home/ask")
                .withString("id", data.id)
                .navigation()
        }
        return binding.root
    }

    /**
     * content is the highlighted body and title is the secondary line. Both keyword taps and row
     * taps go through goDynamic with the row id.
     */
    private fun createDynamic(data: SearchBean): View? {
        val binding = DataBindingUtil.inflate<IncludeItemTextBinding>(LayoutInflater.from(mBinding.root.context),R.layout.include_item_text,null,false)
        binding.tvText.apply {
            text = "${data.content}"
            setMultipleKeywordsClick(context.resources.getColor(R.color.app_main_color),keyword,object :OnTagClickListener{
                override fun onTagClick(tagIndex: Int) {
                    goDynamic(data.id)
                }
            })
        }
        binding.tvInfo.text = data.title
        binding.root.setOnClickListener {
            goDynamic(data.id)
        }
        return binding.root
    }

    private fun goDynamic(id:String) {
        ARouter.getInstance().build("/home/dynamicDetail")
            .withString("contentId", id)
            .navigation()
    }

    private fun createUser(data: SearchBean): View {
        val binding = DataBindingUtil.inflate<IncludeItemUserBinding>(LayoutInflater.from(mBinding.root.context),R.layout.include_item_user,null,false)
        binding.ivAvatar.loadImage(data.avatar,R.mipmap.default_head_img)
        // The badge follows stared, the car tag appears only when vehicleMark is non-empty, and
        // the attention view is hidden in every user row built here.
        if (data.stared){
            binding.ivHallFame.visibility = View.VISIBLE
        }else{
            binding.ivHallFame.visibility = View.GONE
        }
        if (data.vehicleMark.isNotEmpty()){
            binding.tvCarType.text = data.vehicleMark
            binding.tvCarType.visibility = View.VISIBLE
        }else{
            binding.tvCarType.visibility = View.GONE
        }
        binding.attentionView.visibility = View.GONE

        binding.tvAuthorName.apply {
            text = "${data.content}"
            setMultipleKeywordsClick(context.resources.getColor(R.color.app_main_color),keyword,object :OnTagClickListener{
                override fun onTagClick(tagIndex: Int) {
                    ARouter.getInstance().build("/home/personalHome")
                        .withString("userId",data.id)
                        .navigation()
                }

            })
        }
        binding.root.setOnClickListener {
            ARouter.getInstance().build("/home/personalHome")
                .withString("userId",data.id)
                .navigation()
        }
        return binding.root
    }

    override fun getItemLayoutRes(): Int = R.layout.item_text
    override fun getItemId(): Long? {
        // The item id is the section's type code parsed as a number, so "5" gives 5.
        return data?.type?.toLong()
    }

    /**
     * Bound as the layout's click variable. toTab uses postValue, so observers of
     * searchToTabLiveData receive the section's tab value on a later main-thread pass, not
     * immediately.
     */
    inner class ClickProxy {
        fun toTab() {
            sharedViewModel?.searchToTabLiveData?.postValue(data?.getTypeTab())
        }
    }
}
