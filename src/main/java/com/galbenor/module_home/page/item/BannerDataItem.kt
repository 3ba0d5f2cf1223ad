/*
 * Shows a list of slides in a banner carousel whose aspect ratio comes from the first slide's
 * group order, with a default image when the list is empty. The full bind ties the banner to the
 * binding's lifecycle owner and installs an image adapter and a rectangle indicator. The payload
 * bind only swaps in the new list and resizes, keeping the existing adapter. Each slide view gets
 * a click listener that routes by jumpMode to a web page, a model jump decoded from JSON, or a
 * video page.
 */
package com.galbenor.module_home.page.item

import android.annotation.SuppressLint
import android.view.View
import cn.zalvodex.arouter.utils.ExtModel
import cn.zalvodex.arouter.utils.ModelJumpUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemBannerBinding
import com.galbenor.module_home.page.pojo.SlideBean
import com.google.gson.Gson
import com.zalvodex.lib_common.box.ktx.isNotEmpty
import com.zalvodex.lib_common.box.ktx.loadRoundImageRes
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

@ItemAuto(type = "banner")
class BannerDataItem(data: List<SlideBean>) :
    DataItem<ItemBannerBinding, List<SlideBean>, BaseDataBindingViewHolder>(data) {

    override fun onBindData(
        binding: ItemBannerBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        // A full bind builds a new adapter from the current data each time.
        update(data, binding)

    }

    @SuppressLint("CheckResult")
    private fun update(data: List<SlideBean>, binding: ItemBannerBinding?) {
        updateAutoLayout(data, binding)
        binding?.banner?.addBannerLifecycleObserver(binding?.lifecycleOwner)
            ?.setAdapter(object : BannerImageAdapter<SlideBean>(data) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: SlideBean,
                    position: Int,
                    size: Int
                ) {
                    holder?.apply holder@{
                        itemView?.apply {
                            val image = this@holder.imageView
                            // Images load with rounded corners of radius 6 and a large placeholder
                            // while loading.
                            image.loadRoundImageRes(
                                data.imgUrl,
                                R.drawable.res_placeholer_big,
                                6
                            )
                            // Sets the listener on every bind of the slide view;
                            // setOnClickListener keeps only the latest one.
                            this@BannerDataItem.handleClick(this, data)
                        }
                    }
                }
            })?.setIndicator(RectangleIndicator(binding?.root?.context))

    }

    override fun onBindData(
        binding: ItemBannerBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is examined, and it is applied only if it is a list; any other
        // payload leaves the banner unchanged.
        val any = payloads[0]
        if (any is List<*>) {
            // Replacing data means later full binds also use the new list.
            data = any as List<SlideBean>
            updateAutoLayout(data, binding)
            binding?.banner?.setDatas(data)
        }
    }

    private fun updateAutoLayout(
        data: List<SlideBean>?,
        binding: ItemBannerBinding?
    ) {
            data?.apply {
                if (isNotEmpty()){
                    binding?.ivDefault?.visibility = View.GONE
                    // The first slide's groupOrder chooses the ratio: "1" gives 0.99, "2" gives
                    // 0.74 and "3" gives 0.5; any other value keeps the previous ratio.
                    val groupOrder = this[0].groupOrder
                    when (groupOrder) {
                        "1" -> {
                            binding?.autoLayout?.setAspect_ratio(0.99f)
                        }
                        "2" -> {
                            binding?.autoLayout?.setAspect_ratio(0.74f)
                        }
                        "3" -> {
                            binding?.autoLayout?.setAspect_ratio(0.5f)
                        }
                    }
                }else{
                    // An empty list falls back to a 0.99 ratio and shows the default image, while
                    // a null list changes nothing.
                    binding?.autoLayout?.setAspect_ratio(0.99f)
                    binding?.ivDefault?.visibility = View.VISIBLE
                }
            }
    }

    fun handleClick(view: View, data:SlideBean){
        view.setOnClickListener {
            // Any jumpMode other than "1", "2" or "3" makes the tap do nothing.
            when (data.jumpMode) {
                "1" -> {
                    if (data.linkUrl.isNotEmpty()) {
                        ARouter.getInstance().build("/common/web")
                            .withString("linkUrl", data.linkUrl).navigation()
                    }
                }
                "2" -> {
                    // appModelCode is parsed as JSON into ExtModel, and only its androidModel is
                    // passed on; a null parse result skips the jump.
                    val extModel = Gson().fromJson<ExtModel>(data.appModelCode, ExtModel::class.java)
                    if (extModel != null) {
                        ModelJumpUtils.jump(extModel.androidModel)
                    }
                }
                "3" -> {
                    if (data.linkUrl.isNotEmpty()) {
                        ARouter.getInstance().build("/home/video")
                            .withString("videoUrl", data.linkUrl).navigation()
                    }
                }
            }
        }
    }

    /**
     * A constant id shared by every banner item.
     */
    override fun getItemId(): Long = 1234

    override fun getItemLayoutRes(): Int = R.layout.item_banner
}
