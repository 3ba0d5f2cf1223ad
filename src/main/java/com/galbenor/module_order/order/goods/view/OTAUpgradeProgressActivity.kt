/*
 * Shows an over-the-air upgrade's progress for one order. It reads the orderId extra, asks
 * OTAUpgradeProgressViewModel for data with requestDate, and renders three LiveData streams.
 * vinLastNumber and updateState write text straight into two TextViews. The otaStateData list is
 * fed into the MultipleAdapter that pageConfig hands to the layout as its adapter variable.
 */
package com.galbenor.module_order.order.goods.view

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_order.BR
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ActivityOtaUpgradeProgressBinding
import com.galbenor.module_order.order.goods.item.GOODS_ORDER_OTA_PROGRESS
import com.galbenor.module_order.order.goods.viewmodel.OTAUpgradeProgressViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory

/**
 * 描述：OTA 升级进度（车架号后四位、升级状态、各阶段进度）
 */
@Route(path = "/ota/upgrade/progress")
class OTAUpgradeProgressActivity :
    BaseMvvmActivity<ActivityOtaUpgradeProgressBinding, OTAUpgradeProgressViewModel>() {

    /**
     * A missing extra becomes an empty string, so requestDate always receives a non-null value;
     * lazy reads the intent on first use, in initData.
     */
    private val orderId: String by lazy { intent.getStringExtra("orderId") ?: "" }

    /**
     * The adapter is created once per page and bound as the layout's adapter variable; initData
     * reads it back through mBinding.adapter.
     */
    override fun pageConfig() = PageConfig(R.layout.activity_ota_upgrade_progress, BR.vm)
        .addBindingParams(BR.adapter, MultipleAdapter(this, this))

    override fun onBindViewModel() = OTAUpgradeProgressViewModel::class.java

    override fun initView() {
        // The back action only finishes this activity.
        TopBarHelper.create(mBinding.topBar).defaultLeft { finish() }
            .setTitlePart(PartFactory.title("升级进度")).assemble()
    }

    override fun initData() {
        mViewModel.vinLastNumber.observe(this) { mBinding.tvVinLastNumber.text = "车架号后四位：$it" }
        // Any state above 3 counts as finished: 4 shows 升级完成, while 3 or less shows 升级中.
        mViewModel.updateState.observe(this) { mBinding.tvUpdateState.text = if (it > 3) "升级完成" else "升级中" }
        mViewModel.otaStateData.observe(this) { list ->
            mBinding.adapter?.run {
                // Each emission replaces the whole list, and nothing happens when mBinding.adapter
                // is null.
                clearItems()
                // Each element is wrapped by findItemObj with the GOODS_ORDER_OTA_PROGRESS type
                // before it is added.
                addItems(list.map { findItemObj(GOODS_ORDER_OTA_PROGRESS, it) })
            }
        }
        mViewModel.requestDate(orderId)
    }
}
