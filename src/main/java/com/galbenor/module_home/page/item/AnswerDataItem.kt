/*
 * Binds one answer row in a recycler list. onBindData passes the bean to an AnswerItemViewModel,
 * wires a ClickProxy into the layout, sets the badges and the like icon from the bean, and shows
 * or hides the accept button. While the answer is not accepted, the row observes isAccept on
 * AskDetailViewModel and hides the button on any emission. A like request runs inside the callback
 * given to UserModel.like, and only a true result flips the bean and refreshes the icon and count.
 */
package com.galbenor.module_home.page.item

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemAnswerContentBinding
import com.galbenor.module_home.page.item.state.AnswerItemViewModel
import com.galbenor.module_home.page.pojo.AnswerItemBean
import com.galbenor.module_home.page.state.AskDetailViewModel
import com.zalvodex.lib_common.box.ktx.drawableRight
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.usermodel.UserModel

/**
 * When isAccept is null, no observer is added and setAsk is never called, so tvAccept keeps the
 * visibility the layout gives it. questionId is passed unchanged to requestAcceptAnswer.
 */
@ItemAuto(type = "answer")
class AnswerDataItem(data: AnswerItemBean,private val isAccept:Boolean? = false,private val questionId: String = "")
    : DataItem<ItemAnswerContentBinding, AnswerItemBean, BaseDataBindingViewHolder>(data) {

    /**
     * Each row creates its own instance, and the layout binds to it as vm.
     */
    private val viewModel: AnswerItemViewModel = AnswerItemViewModel()

    /**
     * This is assigned on each bind and is null before the first one, so toAccept does nothing
     * until the row has been bound.
     */
    private var askViewMode:AskDetailViewModel? = null

    /**
     * Keeping one instance in a field lets removeObserver on a rebind find the observer that was
     * added earlier.
     */
    private val acceptObserver = Observer<Any?> { setAsk(true) }

    override fun onBindData(
        binding: ItemAnswerContentBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {

        askViewMode = getContextScopeViewModel(AskDetailViewModel::class.java)

        binding?.let {
            it.vm = viewModel
            it.click = ClickProxy()
            viewModel.setData(data)
            isAccept?.let { accept ->
                if(!accept){

                    /**
                     * 尚未采纳时监听采纳结果，采纳后隐藏采纳按钮
                     */
                    it.lifecycleOwner?.let { life ->
                        // Any emission hides the button whatever value it carries; the single
                        // observer is removed before it is added again on each bind.
                        askViewMode?.isAccept?.removeObserver(acceptObserver)
                        askViewMode?.isAccept?.observe(life, acceptObserver)
                    }
                }
                  // This runs after the observer is attached: false shows tvAccept and true hides
                  // it. A later isAccept emission can still hide the button.
                  setAsk(accept)
            }

            data?.let { data ->
                //车型
                if (data.vehicle.isNotEmpty()) {
                    it.tvCarType.visibility = View.VISIBLE
                    it.tvCarType.text = data.vehicle
                } else {
                    it.tvCarType.visibility = View.GONE
                }
                //荣耀
                if (data.stared) {
                    it.ivHallFame.visibility = View.VISIBLE
                } else {
                    it.ivHallFame.visibility = View.GONE
                }
                //头像
                it.ivAvatar.loadImage(data.avatar, R.mipmap.default_head_img)
                //我的回答
                if (data.status) {
                    it.tvCommentStatus.visibility = View.VISIBLE
                } else {
                    it.tvCommentStatus.visibility = View.GONE
                }
            }

            // This only paints the like icon from the bean's current like state; the click
            // handlers are in ClickProxy.
            handleClick()
        }
    }

    private fun handleClick() {
        data?.let {
            if (it.isLike()) {
                mBinding.likeView.drawableRight(R.mipmap.res_icon_liked, 14)
            } else {
                mBinding.likeView.drawableRight(R.mipmap.res_icon_like, 14)
            }
        }
    }

    private fun setAsk(isAccept: Boolean){
        if(isAccept){
            mBinding.tvAccept.visibility = View.GONE
        }else{
            mBinding.tvAccept.visibility = View.VISIBLE
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.item_answer_content

    /**
     * This yields null when the bean or its id is null.
     */
    override fun getItemId(): Long? {
        return data?.let {
            it.id?.toLong()
        }
    }

    inner class ClickProxy {
        fun toPersonHome(){
            // If the bean is null, userId is passed as null.
            ARouter.getInstance().build("/home/personalHome")
                .withString("userId", data?.customerId)
                .navigation()
        }

        fun toLike(){
            // This does nothing when the binding has no lifecycleOwner, because the request's
            // result is observed against that owner.
            mBinding.lifecycleOwner?.let {lifecycle->
                data?.let { data ->
                    requestLike(data, lifecycle)
                }
            }
        }

        fun toAccept(){
            data?.let { answer ->
                askViewMode?.requestAcceptAnswer(answer,questionId)
            }
        }

    }

    private fun requestLike(answer:AnswerItemBean, lifecycleOwner: LifecycleOwner) {
        UserModel.getInstance().like(mContext) {
            // The current isLike() value is sent before any flip happens.
            viewModel.requestLike(lifecycleOwner.lifecycleScope, answer.id, answer.isLike()).observe(lifecycleOwner) {
                if (it) {
                    // The bean is flipped only on a true result, and the icon is then chosen from
                    // the flipped state.
                    answer.flipFabulous()
                    mBinding.likeView.drawableRight(
                        if (answer.isLike()) R.mipmap.res_icon_liked else R.mipmap.res_icon_like,
                        14
                    )
                    // The shown count is whatever handleLike returns after the flip, turned into a
                    // string.
                    viewModel.commentLikeCount.set(answer.handleLike().toString())
                }
            }
        }
    }
}
