/*
 * Shows one shop item's detail page, opened on the "/shop/detail" route with goodId and an
 * optional selectSku. initData and the status holder's retry both ask the view model for the item.
 * When observerShopDetail emits, the bean fills a multi-type adapter with banner, specification,
 * comment and gallery header rows, and full-width pictures are then appended to llShop. Spec
 * choices come back from rows through notifyPayload, which refreshes the banner or routes a chosen
 * Sku to the order page. Address and dealer values from application-scoped view models are pushed
 * into rows, and that shared state is cleared in onDestroy.
 */
package com.galbenor.module_shop.page

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.viewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_service.bean.shop.ShopDetailBean
import com.galbenor.module_service.bean.shop.SkuBean
import com.galbenor.module_service.state.ModuleShareState
import com.galbenor.module_service.state.ShareViewModel
import com.galbenor.module_service.state.Sku
import com.galbenor.module_shop.BR
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ActivityShopDetailBinding
import com.galbenor.module_shop.items.DetailBannerItem
import com.galbenor.module_shop.items.SpecificationsItem
import com.galbenor.module_shop.state.ShopDetailState
import com.galbenor.module_shop.vm.ShopDetailViewModel
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator
import com.github.piasy.biv.view.BigImageView
import com.github.piasy.biv.view.GlideImageViewFactory
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.StateBaseActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.perloader.DataPerLoaderPool
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.recyclerview.OnNotifyListener
import com.zalvodex.lib_common.widget.dialog.ShareDialog
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager

@Route(path = "/shop/detail")
class ShopDetailActivity : StateBaseActivity<ActivityShopDetailBinding>() {

    private val vm: ShopDetailViewModel by viewModel()

    /**
     * Filled from the "goodId" extra by the injector class in this package; if the extra is
     * absent, the empty string is what gets requested.
     */
    @Autowired
    @JvmField
    var goodId: String = ""

    /**
     * When set, every sku whose specValue equals it is preselected, and the spec dialog is popped
     * once data arrives.
     */
    @Autowired
    @JvmField
    var selectSku: String? = null

    /**
     * Last bean from observerShopDetail, read by handleShare and onDestroy; before the first
     * emission both see null.
     */
    private var detailBean: ShopDetailBean? = null

    override fun enableBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置顶bar边距
        ImmersionBar.with(this,false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .titleBarMarginTop(mBinding.topBar)
            .init()
    }

    override fun render(): PageConfig {

        // The adapter and ClickProxy are bound as layout variables, which is why the rest of the
        // class reaches them through mBinding.adapter and mBinding.click.
        return PageConfig(R.layout.activity_shop_detail)
            .addBindingParams(BR.adapter, MultipleAdapter(this, this).apply {
                setNotifyListener(object : OnNotifyListener {
                    override fun notifyClick(type: String, item: DataItem<*, *, *>, position: Int, clickView: View) {

                    }

                    override fun notifyPayload(type: String, item: DataItem<*, *, *>, position: Int, payload: Any) {
                        // Rows report events by type string; any type other than these two is
                        // ignored.
                        when (type) {
                            "specEvent" -> {
                               specEvent(payload)
                            }
                            "specSubmit" -> {
                                // Only an Sku payload navigates; it travels to the order page as a
                                // Serializable extra under "sku".
                                if (payload is Sku) {
                                    // 跳转处理
                                   ARouter.getInstance().build("/shop/place/order").withSerializable("sku",payload).navigation()
                                }
                            }
                        }
                    }
                })
            })
            .addBindingParams(BR.click, ClickProxy())
            .setPageStatus("request_status")
    }

    /**
     * Forwards a SkuBean payload to each DetailBannerItem row. While the list is scrolling or
     * computing layout, the refresh is skipped rather than deferred, because RecyclerView can
     * throw when items change during layout.
     */
    private fun specEvent(payload: Any?) {
        if (payload is SkuBean) {
            mBinding.adapter?.getData()?.forEach { item ->
                if (item is DetailBannerItem && mBinding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && !mBinding.recyclerView.isComputingLayout) {
                    mBinding.adapter?.refreshItem(item, payload)
                }
            }
        }
    }

    override fun initView() {
        TopBarHelper.create(mBinding.topBar)
            .defaultLeft { finish() }
            .setTitlePart(PartFactory.title("商品详情"))
            .setRightPart(
                PartFactory.image(R.drawable.res_icon_share)
                    .listener {
                        // Goes through the bound proxy, so a tap does nothing while the click
                        // variable is still unset.
                        mBinding.click?.toShare()
                    }.create()
            )
            .assemble()

        mBinding.recyclerView.setHasFixedSize(true)
    }

    override fun initData() {
        super.initData()

        vm.requestData(goodId)
    }

    override fun loadingPage() {
        super.loadingPage()

        // Wraps llShop in a status holder whose retry action re-requests the same goodId.
        wrapHolder(mBinding.llShop) {
            vm.requestData(goodId)
        }
    }

    override fun useState() {
        super.useState()

        // A selected address from app-wide state is pushed into specification rows; null values
        // are ignored, and rows are skipped while the list is busy.
        getApplicationScopeViewModel(ModuleShareState::class.java).addressSelectState.observe(this) {
            if (it == null) return@observe
            mBinding.adapter?.getData()?.forEach { item ->
                if (item is SpecificationsItem && mBinding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && !mBinding.recyclerView.isComputingLayout) {
                    mBinding.adapter?.refreshItem(item, it)
                }
            }
        }

        getApplicationScopeViewModel(ShareViewModel::class.java).dealerState.observe(this) {
            if (it == null) return@observe
            // Broadcasts the dealer to all rows under the "dealerUpdate" type rather than
            // targeting one item.
            mBinding.adapter?.notifyItem("dealerUpdate",it)
        }

        vm.observerShopDetail.observe(this) { bean ->
            detailBean = bean

            if (selectSku != null) {
                // Flags are set on the skus before the bean reaches the adapter, so rows built
                // from it already see the selection; if nothing matches, every flag is left as it
                // was.
                bean.skuList.filter {
                    it.specValue == selectSku
                }.forEach {
                    it.isSelect = true
                }
            }

            // Prefetches the first detail image when detailImgUrlList has one.
            bean.goods.detailImgUrlList?.firstOrNull()?.let {
                BigImageViewer.prefetch(Uri.parse(it))
            }

            // Rows are appended in this order: banner, specification, comment header, one row per
            // evaluation, then the gallery header.
            mBinding.adapter?.addData(bean, "/shop/detail/banner")
            mBinding.adapter?.addData(bean, "/shop/detail/specification")

            mBinding.adapter?.addData(bean, "/shop/detail/comment/type")
            mBinding.adapter?.addItems(bean.evaluationList, "/shop/comment")

            mBinding.adapter?.addData("商品详情","/shop/detail/gallery/type")

            // Detail images go into llShop, not the list, and are added after a 100 ms delay
            // posted on the recycler view.
            mBinding.recyclerView.postDelayed({
                bean.goods.detailImgUrlList?.forEach {
                   addGalleryView(it)
                }
            },100)

            if (selectSku != null) {
                // The 500 ms delay opens the sku dialog after the rows above have been added.
                mBinding.recyclerView.postDelayed({
                    mBinding.adapter?.notifyItem("skuDialogPop")
                },500)
            }
        }

        // PageInit shows the same loading view as PageLoading; every other status maps to its own
        // holder view.
        vm.onEach(ShopDetailState::pageStatus) {
            when (it) {
                is PageStatus.PageLoading -> {
                    holder?.showLoading()
                }
                is PageStatus.PageEmpty -> {
                    holder?.showEmpty()
                }
                is PageStatus.PageError -> {
                    holder?.showError()
                }
                is PageStatus.PageInit -> {
                    holder?.showLoading()
                }
                is PageStatus.PageSuccess -> {
                    holder?.showSuccess()
                }
            }
        }
    }

    /**
     * Builds one full-width, wrap-height BigImageView per url, loaded through Glide with a pie
     * progress indicator. Because each view is appended, the on-screen order follows
     * detailImgUrlList.
     */
    private fun addGalleryView(url: String) {
        val bivGallery = BigImageView(this)
        bivGallery.setImageViewFactory(GlideImageViewFactory())
        bivGallery.setProgressIndicator(ProgressPieIndicator())
        bivGallery.showImage(Uri.parse(url))
        mBinding.llShop.addView(bivGallery, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * The link and title come from detailBean; before the first load, the id and title both
     * interpolate as the text "null".
     */
    private fun handleShare() {
        ShareDialog(this,false).showShare(
            ShareDialog.ShareBean(
                // 跳转地址
                url = "https://tspgw.mall.example/ShoppingMall/GoodsDetails?id=${detailBean?.goods?.id}",
                title = detailBean?.goods?.goodsName.toString(),
                desc = "一起远航智联，更多精彩生活就在示例品牌",
                imageRes = R.drawable.ic_launcher_share
            )
        )
    }

    /**
     * Bound as the layout's click variable. toShare is also reached from the top bar icon, and
     * toPlaceOrder pops the same sku dialog used for a preselected sku.
     */
    inner class ClickProxy {
        fun toShare() {
           handleShare()
        }
        fun toPlaceOrder() {
            mBinding.adapter?.notifyItem("skuDialogPop")
        }
        fun toCustomer() {
            ToastManager.showDefault("建设中")
        }
    }

    /**
     * Destroys the preloader entries keyed by goods id plus "#address" or "#checkAddress", then
     * clears the shared sku, dealer and address state held in application-scoped view models.
     */
    override fun onDestroy() {
        super.onDestroy()
        DataPerLoaderPool.getInstance().destroy("${detailBean?.goods?.id}#address")
        DataPerLoaderPool.getInstance().destroy("${detailBean?.goods?.id}#checkAddress")

        getApplicationScopeViewModel(ShareViewModel::class.java).clearSkuState()
        getApplicationScopeViewModel(ShareViewModel::class.java).clearDealerState()
        getApplicationScopeViewModel(ModuleShareState::class.java).clearAddress()
    }
}
