/*
 * Holds the observable display state for one feed item and fills it from an ItemBean in setData.
 * Flags in the bean are strings and count as true only when equal to "1". setData also picks how
 * images are shown: a video URL, a single image, or a four-image grid with the count in imageSize.
 * Fields that a branch does not set keep their earlier values, so reusing one instance for another
 * item can leave old values behind.
 */
package com.galbenor.module_home.page.item.state

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField
import com.galbenor.module_home.R
import com.galbenor.module_home.page.request.repository.DeleteRepository
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_common.box.isNotNullNorEmpty
import com.zalvodex.lib_common.utils.time.TimeUtils

class DynamicViewModel {

    val repository by lazy { DeleteRepository() }

    //点赞以后的图标id
    @DrawableRes
    val resLikedId = R.mipmap.res_icon_liked
    //未点赞的图标id
    @DrawableRes
    val resLikeId = R.mipmap.res_icon_like

    //佩戴的荣誉显示
    val hallFame = ObservableField(false)
    //个人主页动态列表操作显示
    val isOperation = ObservableField(false)
    //关注
    private val attention = ObservableField(false)
    /**
     * The getter returns the ObservableField itself, not its value, so callers can observe it or
     * change it.
     */
    fun isAttention() = attention
    //关注状态
    val focusState = ObservableField("0")
    //是否是动态
    private val dynamic = ObservableField(false)
    fun isDynamic() = dynamic
    //是否视频
    private val video = ObservableField(false)
    fun isVideo() = video
    //地址名字
    val addressName = ObservableField<String>()
    //是否显示地址
    val isShowAddress = ObservableField<Boolean>()
    //时间
    val time = ObservableField<String>()
    //显示热门
    private val hot = ObservableField(false)
    fun isHot() = hot
    //显示占位图
    val onePlaceholder = ObservableField(R.drawable.res_placeholer_big)
    //单张图片加载
    val oneImageUrl = ObservableField<String>()
    //头像
    val avatarImageUrl = ObservableField<String>()
    //用户名
    val userName = ObservableField<String>()
    //车型
    val carType = ObservableField<String>()
    //评论数
    val commentNum = ObservableField("0")
    //点赞数
    val likeNum = ObservableField("0")
    //是否点赞
    private val like = ObservableField(false)
    fun isLike() = like
    //显示车型
    val isShowCarType = ObservableField(false)

    //—————————————————以下为动态带图数据————————————————————
    val imageSize = ObservableField<Int>()
    val firstImageUrl = ObservableField<String>()
    val twoImageUrl = ObservableField<String>()
    val threeImageUrl = ObservableField<String>()
    val fourImageUrl = ObservableField<String>()


    /**
     * A null data returns at once and leaves every field unchanged. Any flag value other than "1",
     * including "0" or empty, gives false.
     */
    fun setData(data: ItemBean?, userId: String) {
        val it = data ?: return
        //更新时间
        time.set(TimeUtils.getAppTime(it.timestamp))

        addressName.set(it.addressName)

        isShowAddress.set(if (it.addressName.isNotEmpty()) true else false)

        //如果是动态1 帖子2 热门3
        dynamic.set(if (it.contentType == "1") true else false)

        hallFame.set(if (it.isCelebrity == "1") true else false)

        video.set(if (it.containsVideo == "1") true else false)

        like.set(if (it.likeStatus == "1") true else false)

        hot.set(if (it.topStatus == "1") true else false)

        // Attention is updated only when the item's author differs from userId, so for the user's
        // own items it keeps whatever value it held before.
        if (it.customerId != userId)
            attention.set(if (it.attentionStatus == "1") true else false)

        // A null or empty focusStatus falls back to "0", so focusState never holds an empty value.
        if (it.focusStatus.isNotNullNorEmpty()) {
            focusState.set(it.focusStatus)
        } else {
            focusState.set("0")
        }

        avatarImageUrl.set(it.avatar)

        userName.set(it.customerNikeName)

        carType.set(it.vehicle)

        isShowCarType.set(it.vehicle.isNotNullNorEmpty())

        commentNum.set(it.commentCount)

        likeNum.set(it.likeCount)
        //如果是视频
        if (it.containsVideo == "1") {
            oneImageUrl.set(it.videoUrl)
        }
        //如果是文章或者热门显示第一张图片，占位图大一点
        else
            if (it.contentType == "2" || it.contentType == "3") {
                if (!it.imageUrl.isNullOrEmpty()) {
                    oneImageUrl.set(it.imageUrl[0])
                }
            } else {
                // For example, 3 images set imageSize to 3 and oneImageUrl to image 0, while 6
                // images set imageSize to 6, clear oneImageUrl and fill the four grid fields from
                // indexes 0 to 3, ignoring the rest.
                if (!it.imageUrl.isNullOrEmpty()) {
                    imageSize.set(it.imageUrl.size)
                    //如果是一段图片的情况，这里判断如果小于4张，只显示小于4张的其它space占满
                    if (it.imageUrl.size < 4) {
                        oneImageUrl.set(it.imageUrl[0])
                    } else if (it.imageUrl.size >= 4) {
                        oneImageUrl.set(null)
                        firstImageUrl.set(it.imageUrl[0])
                        twoImageUrl.set(it.imageUrl[1])
                        threeImageUrl.set(it.imageUrl[2])
                        fourImageUrl.set(it.imageUrl[3])
                    }
                } else {
                    // With no images, only oneImageUrl is cleared; imageSize and the four grid
                    // fields keep their earlier values.
                    oneImageUrl.set(null)
                }
            }
    }

}
