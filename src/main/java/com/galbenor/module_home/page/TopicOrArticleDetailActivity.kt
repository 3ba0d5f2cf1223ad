/*
 * Shows either a topic or an article in one list, choosing the branch from the routed isTopic
 * extra. requestData seeds the adapter, and LiveData observers append content pages until
 * moreLiveData reports false. For a topic, topicLiveData arrives first, replaces id and triggers
 * requestTopicContent. For an article, special supplies the header, and requestNewsData is called
 * at once. Pull-to-refresh repeats this, while scrolling fades in the top bar. EventBus
 * browse-count events update matching items while the activity is registered, between onCreate and
 * onDestroy.
 */
package com.galbenor.module_home.page

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ActivityTopicDetailBinding
import com.galbenor.module_home.page.fragment.ChildFragment
import com.galbenor.module_home.page.item.DayunnumContentDataItem
import com.galbenor.module_home.page.pojo.Special
import com.galbenor.module_home.page.state.TopicDetailViewModel
import com.galbenor.module_service.event.BrowseCountEvent
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_api.bean.TopicBean
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.utils.DisplayUtil
import kotlin.jvm.JvmField
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/topicDetailActivity")
class TopicOrArticleDetailActivity : BaseMvvmActivity<ActivityTopicDetailBinding, TopicDetailViewModel>() {
    @JvmField
    @Autowired(name = "isTopic")
    var isTopic: Boolean = false

    /**
     * Sum of every dy seen by onScrolled, in pixels; it is not reset on refresh.
     */
    private var mDistance = 0

    @JvmField
    @Autowired
    var special: Special? = null

    @JvmField
    @Autowired
    var topicBean: TopicBean? = null

    @JvmField
    @Autowired(name = "id")
    var id: String = ""

    @JvmField
    @Autowired(name = "topicName")
    var topicName: String? = ""


    inner class ClickProxy {
        fun back() {
            finish()
        }
    }


    override fun initData() {
        // Each content page is appended as "dynamic" items, and each emission also ends the
        // refresh spinner.
        mViewModel.topicContent.observe(this) {
            mBinding.refreshLayout.isRefreshing = false
            mBinding.adapter?.let { adapter ->
                adapter.addItems(it.record.map { record -> adapter.findItemObj("dynamic", record) })
            }


        }
        mViewModel.newsLiveData.observe(this) {
            mBinding.refreshLayout.isRefreshing = false

            // Only page 1 sets newsTotal, so later pages append records without changing the
            // displayed total.
            if (it.currentPage == 1) {
                mViewModel.newsTotal.value = "${it.totalCount}"
            }
            mBinding.adapter?.let { adapter ->
                adapter.addItems(it.record.map { record -> adapter.findItemObj("news", record) })
            }

        }

        mViewModel.moreLiveData.observe(this) {
            // Only a false value marks the list as finished; a true value leaves load-more as it
            // is.
            if (!it) {
                mBinding.rv.loadFinished(true)
            }
        }

        mViewModel.topicLiveData.observe(this) {
            mBinding.refreshLayout.isRefreshing = false
            // Replaces the routed id with the loaded topic's id, which the load-more callback in
            // initView then pages with.
            id = it.id

            mBinding.adapter?.addData(it.imgUrl, "image")
            mBinding.adapter?.to("topic_child", null)?.addData(it, "topic_child")

            // Content is requested only after the topic arrives, so its items follow the image and
            // topic header in the list.
            mViewModel.requestTopicContent(it.id)
        }
        // Runs after every observer is attached, so the first responses reach them.
        requestData()


    }

    private fun requestData() {
        // Clearing first keeps a refresh from duplicating the header items.
        mBinding.adapter?.clearItems()
        // For a topic, the routed id wins and topicBean's id is used only when id is empty. If
        // both are missing, nothing is requested. Example: id "" with topicBean.id "42" requests
        // "42".
        if (isTopic) {

            (if (id.isEmpty()) topicBean?.id else id)?.let {
                mViewModel.requestData(it)
            }

        } else {
            // A null special leaves the list empty and requests nothing.
            special?.apply {
                mBinding.adapter?.addData(imgUrl, "image")
                mBinding.adapter?.addData(this, "article_child")
                mViewModel.requestNewsData(this.id)
            }
        }
    }

    override fun enableBar(): Boolean {
        return false
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColorTransform(R.color.white).statusBarAlpha(0F).init()
        ImmersionBar.with(this, false).apply {
            transparentNavigationBar()
        }.init()

        // Posted so the padding is applied once the view is attached; it keeps the top bar's
        // content below the status bar, which the transparent bars let the page draw under.
        mBinding.llTop.post {
            mBinding.llTop.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        }

        mBinding.refreshLayout.setOnRefreshListener {
            requestData()
        }

        mBinding.adapter?.setHasStableIds(true)
        mBinding.adapter?.setApplicationViewModelProvider(mApplicationProvider)
        mBinding.adapter?.setViewModelProvider(mActivityProvider)

        mBinding.rv.post {
            mBinding.rv.enableLoadMore({
                if (isTopic) {
                    mViewModel.requestTopicContent(id, true)
                } else {
                    // With a null special, article load-more asks for an empty id.
                    mViewModel.requestNewsData(special?.id ?: "", true)
                }
            }, 5)


            // Fade the top bar in as the list scrolls over the header
            mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Example: when mDistance is half of the 375dp height in pixels, alpha is 0.5,
                    // and 0.5 × 255 gives 127, a half-opaque white bar.
                    val firstHeight = DisplayUtil.dpToPx(375);
                    mDistance += dy;
                    // abs keeps a negative distance from scrolling back past the start from giving
                    // a negative alpha.
                    var alpha = abs((mDistance * 1.0F) / firstHeight);
                    // Clamping to 1 keeps the alpha passed to Color.argb at 255 or below once the
                    // header has scrolled away.
                    if (alpha > 1f) alpha = 1f;
                    alpha *= 255;
                    mBinding.llTop.setBackgroundColor(Color.argb(alpha.toInt(), 255, 255, 255));
                }

            })

        }

    }

    override fun pageConfig(): PageConfig {
        return PageConfig(
            R.layout.activity_topic_detail, BR.vm
        ).addBindingParams(
            BR.adapter, MultipleAdapter(this, this).apply {
                to("dynamic", ChildFragment.TabType.HOME, false)
            }
        )
            .addBindingParams(
                BR.click, ClickProxy()
            )
    }

    override fun onBindViewModel(): Class<TopicDetailViewModel> {
        return TopicDetailViewModel::class.java
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBrowseCountEvent(event: BrowseCountEvent) {
        val items = mBinding.adapter?.getData()
        // An empty contentId is rejected before toLong, which throws NumberFormatException on it.
        if (event.contentId.isEmpty()) return

        items?.forEach { item ->
            if (item is DayunnumContentDataItem) {
                val id = item.getItemId()
                val eventId = event.contentId.toLong()
                if (id != null && id == eventId ) {
                    // Updating items while the list scrolls or lays out is skipped. RecyclerView
                    // rejects adapter changes during layout. The skipped event is dropped, not
                    // retried, and return@forEach moves on to the next item.
                    if (mBinding.rv.scrollState != RecyclerView.SCROLL_STATE_IDLE || mBinding.rv.isComputingLayout) return@forEach
                    // The count is incremented only for a matching item that is actually
                    // refreshed.
                    event.accBrowseCount()
                    mBinding.adapter?.refreshItem(item, event)

                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate and unregistered in onDestroy, so the bus does not keep
        // delivering to a destroyed activity.
        EventBusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)

    }


}
