/*
 * Shows a two-tab header that switches between "new" and the other list, with isNew holding the
 * current tab. Each bind attaches a ClickProxy to the layout and restyles both tabs. A tab click
 * flips isNew, publishes the choice through the ChildViewModel's isNews, then restyles. Taps rely
 * on viewModel, which the first bind assigns.
 */
package com.galbenor.module_home.page.item

import android.graphics.Typeface
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemDayunnumTypeBinding
import com.galbenor.module_home.page.state.ChildViewModel
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

class DayunnumTypeDataItem(isNew: Boolean = true) :
    DataItem<ItemDayunnumTypeBinding, Boolean, BaseDataBindingViewHolder>(isNew) {
    /**
     * 是不是最新  还是活动 默认是最新
     */
    var isNew = isNew
    /**
     * This is assigned in onBindData, so calling request before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ChildViewModel
    override fun onBindData(
        binding: ItemDayunnumTypeBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        viewModel = getContextScopeViewModel(ChildViewModel::class.java)
        binding?.let { b ->
            b.click = ClickProxy()
            changeState()
        }
    }

    private fun request() {
        if (isNew) {
            // postValue hands the value to the LiveData observers later on the main thread, not
            // during this call.
            viewModel.isNews.postValue(true)
        } else {
            viewModel.isNews.postValue(false)
        }
        changeState()
    }

    private fun changeState() {
        // With isNew true, tvNew turns bold in the main colour and tvAction turns normal in the
        // dimmed grey. With false, the two styles swap.
        if (isNew) {
            with(mBinding) {
                tvNew.setTextColor(mBinding.root.context.resources.getColor(R.color.app_main_color))
                tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tvAction.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tvAction.setTextColor(mBinding.root.context.resources.getColor(R.color.black_333_alpha_80))
            }
        } else {
            with(mBinding) {
                tvNew.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tvAction.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tvNew.setTextColor(mBinding.root.context.resources.getColor(R.color.black_333_alpha_80))
                tvAction.setTextColor(mBinding.root.context.resources.getColor(R.color.app_main_color))
            }
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.item_dayunnum_type

    /**
     * A fixed id keeps this single header at a stable identity across list updates.
     */
    private val TYPE_ID = 101L

    override fun getItemId(): Long = TYPE_ID

    inner class ClickProxy {

        fun requestNew() {
            // Tapping the tab that is already selected returns early, so isNews is not posted
            // again and nothing is restyled.
            if (isNew) return
            isNew = true
            request()
        }

        fun requestAction() {
            if (!isNew) return
            isNew = false
            request()
        }
    }

}
