/*
 * Sets up a title bar whose left button finishes the page, with the right part hidden. It then
 * loads the raffle web page into a WebView, passing the router-supplied raffle id as a query
 * parameter.
 */
package com.galbenor.module_shop.page

import cn.zalvodex.base.config.Constants
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ActivityRaffleBinding
import com.zalvodex.lib_common.mvi.StateBaseActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory

/**
 * 积分抽奖: the prize wheel page of the raffle a points-zone banner names by id.
 */
@Route(path = "/point/raffle")
class RaffleActivity : StateBaseActivity<ActivityRaffleBinding>() {

    @Autowired
    @JvmField
    var id: String = ""

    override fun render(): PageConfig = PageConfig(R.layout.activity_raffle)

    override fun initView() {
        val topBar = TopBarHelper.create(mBinding.topBar)
        topBar.defaultLeft { finish() }.setTitlePart(PartFactory.title("积分抽奖")).assemble()
        topBar.visibleRight(false)
        // The id is appended unencoded; with no id extra, the page gets an empty value, as in
        // "?id=".
        mBinding.webView.loadUrl("${Constants.H5.Raffle}?id=$id")
    }
}
