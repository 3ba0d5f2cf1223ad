/*
 * Shows one content channel (recommend, found, hall of fame, ask, action or news) as a
 * refreshable, pageable RecyclerView list backed by ChildViewModel and a MultipleAdapter. The host
 * configures it through the setters, after which initPage wires the refresh layout, the ViewModel
 * observers and the cross-screen LiveData and EventBus listeners. getData picks the loading path
 * from the channel id, and on a pull-to-refresh it drops the list body while keeping header rows.
 * Responses arrive through requestStateData and are turned into adapter items by status type.
 * Updates from other screens (follow, delete, block, login) patch matching rows in place or
 * trigger a full reload.
 */
package com.galbenor.module_home.page.fragment

import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.FragmentChildBinding
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.item.ActionDataItem
import com.galbenor.module_home.page.item.AggregationDataItem
import com.galbenor.module_home.page.item.AskDataItem
import com.galbenor.module_home.page.item.BannerDataItem
import com.galbenor.module_home.page.item.DynamicDataItem
import com.galbenor.module_home.page.item.JoinHallFameDataItem
import com.galbenor.module_home.page.item.LocationCityDataItem
import com.galbenor.module_home.page.item.OfficialTopicDataItem
import com.galbenor.module_home.page.item.TopicDataItem
import com.galbenor.module_home.page.item.TypeSelectDataItem
import com.galbenor.module_home.page.listener.ImageScrollListener
import com.galbenor.module_home.page.pojo.Status
import com.galbenor.module_home.page.state.ChildViewModel
import com.galbenor.module_service.event.AttentionEvent
import com.galbenor.module_service.event.UserBlockEvent
import com.galbenor.module_service.state.ShareViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zalvodex.lib_api.bean.ChannelBean
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.box.ktx.isNotEmpty
import com.zalvodex.lib_common.box.logger.LogAssistant
import com.zalvodex.lib_common.box.logger.composeLogMessage
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.UpdatePasswordLogoutEvent
import com.zalvodex.lib_common.mvvm.BaseMvvmFragment
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.state.GlobalShareViewModel
import com.zalvodex.lib_common.widget.toast.ToastManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChildFragment : BaseMvvmFragment<FragmentChildBinding, ChildViewModel>() {
    /**
     * True only while refreshData, the topic observer or the city observer runs getData
     * synchronously; getRecommendTab, getFoundData and getActionData read it to choose between
     * trimming to the header rows and a full reload.
     */
    private var isRefresh = false
    /**
     * Chooses the empty-state text; set from UserBlockEvent or setUserBlock.
     */
    private var isUserBlock = false
    /**
     * Channel given by the host; copied into mViewModel.channel, which getData and loadMore switch
     * on.
     */
    private var mChannel: ChannelBean? = null
    private var shareViewModel: SharedViewModel? = null
    /**
     * PERSON limits which shared-state observers are attached and changes how the found channel
     * loads and how hall of fame is requested.
     */
    private var mType = TabType.HOME
    private var isRefreshEnable = true

    private val TAG = "ChildFragment"
    /**
     * Empty unless set; passed to the hall, ask and found requests, and compared with the
     * logged-in user id in pageConfig.
     */
    private var customerId = ""
    /**
     * Set to true by onFirstLoad and back to false by the first response that reaches
     * requestStateData.
     */
    var isFirstLoad = true
    /**
     * pageConfig and initPage read the values these setters store, so the setters take effect only
     * if called before those run.
     */
    fun setUserBlock(isUserBlock: Boolean) {
        this.isUserBlock = isUserBlock
    }

    fun setCustomerId(customerId: String) {
        this.customerId = customerId
    }

    fun setChannel(channel: ChannelBean) {
        mChannel = channel
    }

    fun setType(tabType: TabType) {
        mType = tabType
    }

    fun enableRefresh(isRefresh: Boolean) {
        isRefreshEnable = isRefresh
    }

    /**
     * newInstance takes no arguments, so channel, type, customer id and the other settings must be
     * supplied through the setters.
     */
    companion object {
        fun newInstance(): ChildFragment {
            return ChildFragment()
        }

        /**
         * Matched against ChannelBean.id in getData and loadMore; an id not listed here makes both
         * do nothing.
         */
        const val RECOMMEND = "1"
        const val FOUND = "2"
        const val HALL_FAME = "3"
        const val ASK = "5"
        const val ACTION = "6"

        const val NEWS = "7"

    }

    /**
     * Registration in onCreate and unregistration in onDestroy keep the subscriber alive for the
     * whole fragment lifetime, not just while the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * A null event or any code other than 1 clears the block flag; either way the list is reloaded
     * so the empty text matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserBlockEvent(event: UserBlockEvent?) {
        isUserBlock = (event?.code == 1)
        refreshData()
    }

    /**
     * Sets the follow flag on every DynamicDataItem whose userId matches the event, so several
     * rows by the same author all change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttentionEvent(event: AttentionEvent?) {
        val adapter = mBinding.adapter
        val items = adapter?.data
        event?.apply {
            // Nothing happens without both a status and a user id, or when the adapter has no data
            // yet.
            if (state.attentionStatus == null || state.userId == null || items == null) {
                return@apply
            }
            for (item in items) {
                // Both the model change and the row refresh happen only while the list is idle and
                // not laying out, because RecyclerView rejects adapter notifications during
                // layout; a row skipped here is not revisited.
                if (item is DynamicDataItem && item.userId.isNotEmpty() && item.userId == state.userId && mBinding.recyclerView.scrollState == SCROLL_STATE_IDLE && !mBinding.recyclerView.isComputingLayout) {

                    item.data?.apply {
                        // Stored as the string flag the row models use: true becomes "1"; false
                        // becomes "0".
                        attentionStatus = if (state.attentionStatus == true) "1" else "0"
                    }
                    val adapter = mBinding.adapter
                    adapter?.refreshItem(
                        item, state
                    )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPasswordUpdateLogoutEvent(event: UpdatePasswordLogoutEvent?) {
        refreshData()
    }

    /**
     * Binds the layout with the ViewModel as BR.vm and a MultipleAdapter as BR.adapter,
     * registering "dynamic", "ask" and "empty" row types.
     */
    override fun pageConfig(): PageConfig {
        return PageConfig(
            R.layout.fragment_child, BR.vm
        ).addBindingParams(BR.adapter,
            MultipleAdapter(requireActivity(), this).apply {
                to(
                    "dynamic",
                    mType,
                    customerId.isNotEmpty() && UserManager.isLogin(context) && customerId == UserManager.getUserId(
                        context
                    )
                )
                to(
                    "ask",
                    customerId.isNotEmpty() && UserManager.isLogin(context) && customerId == UserManager.getUserId(
                        context
                    )
                )
                to("empty", 0)
            }
        ).setPageStatus("request_status")
    }

    override fun onBindViewModel(): Class<ChildViewModel> {
        return ChildViewModel::class.java
    }

    /**
     * Marks the fragment as on its first load and starts the initial request with isRefresh false,
     * so the list is cleared and loaded from scratch.
     */
    override fun onFirstLoad() {
        super.onFirstLoad()
        if (LogAssistant.isLogEnabled) {
            Log.d(LogAssistant.logPrefix, composeLogMessage(this@ChildFragment, "onFirstLoad --> ${mChannel?.name}"))
        }
        isFirstLoad = true
        getData()
    }


    private fun getData() {
        if (LogAssistant.isLogEnabled) {
            Log.d(LogAssistant.logPrefix, composeLogMessage(this@ChildFragment, "getData"))
        }
        // Falls back to the host's channel if the ViewModel has none yet.
        if (mViewModel.channel == null) {
            mViewModel.channel = mChannel
        }
        when (mViewModel.channel?.id) {
            RECOMMEND -> {
                getRecommendTab()
            }

            FOUND -> {
                getFoundData()
            }

            HALL_FAME -> {
                // Hall of fame and ask always clear the whole list, even on refresh, and post the
                // request so it runs after the clear on the view's message queue.
                mBinding.adapter?.apply {
                    clearItems()
                }
                mBinding.recyclerView.post {
                    // PERSON tabs load one customer's hall entries through updateHall; other tabs
                    // use requestHall.
                    if (mType == TabType.PERSON) {
                        mViewModel.updateHall(customerId)
                    } else {
                        mViewModel.requestHall()
                    }

                }

            }

            ASK -> {
                mBinding.adapter?.apply {
                    clearItems()
                }
                mBinding.recyclerView.post {
                    mViewModel.requestAsk(customerId)
                }
            }

            ACTION -> {
                getActionData()
            }

            NEWS -> {
                getNewsData()
            }

        }
    }

    /**
     * Requests the next page for the given channel id; an empty id, used when the channel is null,
     * matches no branch.
     */
    private fun loadMore(channelId: String) {
        // 检查是否正在刷新
        if (mBinding.refreshLayout.isRefreshing) {
            LogUtils.eTag(TAG, "loadMore 刷新中...")
            return
        }
        // 检查网络可用性
        if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_NO) {
            when (channelId) {
                RECOMMEND -> {
                    // Pages with the current topic filter, so a topic chosen through topicState
                    // also applies to later pages.
                    mViewModel.updateRecommend(true, selectTopicId)
                }

                FOUND -> {

                    // getFoundTag keeps paging on the same "1"/"2" filter that foundList currently
                    // selects.
                    mViewModel.updateFound(customerId, getFoundTag(), true)
                }

                HALL_FAME -> {
                    mViewModel.updateHall(customerId, true)
                }

                ASK -> {
                    mViewModel.requestAsk(customerId, true)
                }

                ACTION -> {
                    // Action and news pass false here while the paged calls for the other channels
                    // pass true.
                    mViewModel.requestActionData(
                        shareViewModel?.cityLiveData?.value?.cityCode, false
                    )
                }

                NEWS -> {
                    mViewModel.requestNewsData(false)
                }

            }
        } else {
            ToastManager.showDefault("请检查网络是否可用")
        }
    }


    /**
     * Sets up the list and refresh layout, attaches the channel-specific handlers and then all
     * LiveData observers; mChannel and mType must already be set because they are copied into the
     * ViewModel here.
     */
    override fun initPage() {
        mBinding.recyclerView.apply {
            setHasFixedSize(true)
            // ImageScrollListener is added to every list, whatever the channel.
            addOnScrollListener(ImageScrollListener(requireContext()))
        }
        shareViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
        mViewModel.channel = mChannel
        mViewModel.mTabType = mType
        mBinding.adapter?.apply {
            // Stable ids let RecyclerView keep row identity across changes; the state observers
            // below also rely on getItemId to find rows.
            setHasStableIds(true)
            setViewModelProvider(mFragmentProvider)
            setApplicationViewModelProvider(mApplicationProvider)
        }
        mBinding.refreshLayout.apply {
            setEnableRefresh(isRefreshEnable)
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setRefreshFooter(ClassicsFooter(requireActivity()))

            setOnRefreshListener {
                refreshData()

            }
            setOnLoadMoreListener {
                // Falls back to an empty id when no channel is set, which loadMore ignores.
                loadMore(mViewModel.channel?.id?:"")

            }

        }
        // Only action and found channels get extra setup: a city row plus a city observer, or the
        // found-filter observer.
        mViewModel.channel?.apply {
            if (id == ACTION) {
                handleAction()
            } else if (id == FOUND) {
                handleFound()
            }

        }
        // A topic change reloads the recommend list filtered by that topic, keeping the header
        // rows because isRefresh is true during the call.
        mViewModel.topicState.observe(this) {
            selectTopicId = it
            isRefresh = true
            getRecommendTab(true)
            isRefresh = false

        }

        observeState()
        observeData()
    }

    /**
     * Topic filter from topicState; empty until a topic is picked, and sent with every recommend
     * refresh and page.
     */
    private var selectTopicId = ""
    /**
     * Reloads the current channel; called by pull-to-refresh, block and logout events and login
     * changes.
     */
    fun refreshData() {


        if (LogAssistant.isLogEnabled) {
            Log.d(LogAssistant.logPrefix, composeLogMessage(this@ChildFragment, "isRefresh:$isRefresh"))
        }
        // Without a network it closes the refresh header, shows a toast and skips loading, leaving
        // the list as it is.
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
            isRefreshed(false)
            ToastManager.showDefault("请检查网络是否可用")
            return
        }
        mBinding.refreshLayout.apply {
            // A load-more in progress takes priority; the refresh request is dropped rather than
            // mixing two responses.
            if (isLoading) {
                if (LogAssistant.isLogEnabled) {
                    Log.d(LogAssistant.logPrefix, composeLogMessage(this@ChildFragment, "正在加载更多"))
                }
                return
            }

        }
        // The flag is only true while getData runs synchronously, so code posted to the view later
        // sees false.
        isRefresh = true
        getData()
        isRefresh = false
    }

    /**
     * Attaches the ViewModel's empty, more, error and data observers, which turn responses into
     * adapter rows and close the refresh or load-more indicators.
     */
    private fun observeData() {
        mViewModel.apply {


            observeEmptyState(this@ChildFragment) {
                // An empty result ends both indicators and appends one "empty" row whose text
                // depends on the block flag.
                isRefreshed(false)
                mBinding.apply {
                    recyclerView.post {
                        refreshLayout.finishLoadMore(false)
                        mBinding.adapter?.apply {
                            addData(
                                if (isUserBlock) "目前处于拉黑状态\n无法查看TA的动态" else "暂无内容",
                                Status.EMPTY.type
                            )
                        }
                    }
                }
            }
            // The boolean says whether more pages exist: false disables further load-more, true
            // just ends the current one; null does nothing.
            observeMoreState(this@ChildFragment) {
                mBinding.recyclerView.post {
                    it?.apply {
                        if (!this) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()

                        } else {
                            mBinding.refreshLayout.finishLoadMore()

                        }

                    }
                }
            }
            observeErrorState(this@ChildFragment) {
                mBinding.recyclerView.post {
                    isRefreshed(false)
                    mBinding.apply {
                        refreshLayout.finishLoadMore(false)

                    }
                }
            }
            // Removing this fragment's earlier observers first keeps at most one observer, so a
            // second initPage call does not add every response twice.
            requestStateData.removeObservers(this@ChildFragment)
            requestStateData.observe(this@ChildFragment) {
                isRefreshed(false)
                if (isFirstLoad) {
                    isFirstLoad = false
                }
                // Each response carries one status, and only the matching payload field is read;
                // other statuses are ignored.
                when (it.status) {
                    Status.SLIDE -> {
                        it.slide?.apply {
                            mBinding.adapter?.addData(
                                this, Status.SLIDE.type
                            )
                        }
                    }


                    Status.SPECIAL -> {
                        it.special?.apply {
                            mBinding.adapter?.addData(
                                this, Status.SPECIAL.type
                            )

                        }
                    }

                    Status.ITEMS -> {

                        it.items?.apply {
                            // Every bean is tagged with the host channel id, or "0" when the
                            // fragment has no channel, before becoming a row.
                            record.forEach { bean ->
                                val id = mChannel?.id ?: "0"
                                bean.tabType = id

                            }


                            mBinding.adapter?.apply {
                                val list = mutableListOf<Any>()
                                record.forEach { bean ->

                                    list.add(findItemObj(Status.ITEMS.type, bean))

                                }

                                addItems(list)


                            }
                        }
                    }

                    Status.TOPIC -> {
                        // Only the first nine topics are kept, index 0 to 8: a list of 12 adds
                        // rows for indexes 0 to 8.
                        it.topics?.apply {
                            // 最多展示前 9 个话题
                            record?.filterIndexed { index, topicBean ->
                                index < 9

                            }?.apply {

                                mBinding.adapter?.addData(
                                    this, Status.TOPIC.type
                                )

                            }

                        }

                        // The type-select header is appended even when no topics came back.
                        mBinding.adapter?.apply {
                            addData(
                                "head", Status.SELECT.type
                            )

                        }
                    }

                    Status.OFFICIAL_TOPIC -> {
                        it.topics?.apply {
                            record?.apply {
                                /**
                                 * An empty official-topic list adds no row.
                                 */
                                if (isNotEmpty()) {
                                    mBinding.adapter?.addData(
                                        this, Status.OFFICIAL_TOPIC.type
                                    )

                                }
                            }

                        }
                    }

                    Status.HALL_COUNT -> {
                        // The hall-count row is shown only to users who are not already in the
                        // hall of fame.
                        if (!UserManager.isUserHall(requireContext())) {
                            it.hallCount?.apply {
                                val items: MutableList<DataItem<*, *, *>>? = mBinding.adapter?.data
                                val needRemoveItem: DataItem<*, *, *>?
                                val notEmptyItems: Boolean =
                                    mBinding.adapter != null && items != null && items.isNotEmpty()

                                if (notEmptyItems) {
                                    // A join-hall-of-fame row at position 0 is removed before the
                                    // count row is added, so the two do not both sit at the top.
                                    needRemoveItem = items!![0]
                                    if (needRemoveItem is JoinHallFameDataItem) {

                                        needRemoveItem.removeItem()
                                    }
                                }

                                // Posting adds the count row after any pending layout, following
                                // the removal above.
                                mBinding.recyclerView.post {
                                    mBinding.adapter?.addData(
                                        this, Status.HALL_COUNT.type
                                    )
                                }
                            }
                        }


                    }

                    // Ask rows are built and added as a batch, as with ITEMS but without the
                    // channel tag.
                    Status.ASKS -> {
                        if (LogAssistant.isLogEnabled) {
                            Log.d(
                                LogAssistant.logPrefix,
                                composeLogMessage(this@ChildFragment, "发布提问 ask ${mBinding.adapter?.data?.size}")
                            )
                        }
                        it.asks?.apply {
                            mBinding.adapter?.apply {

                                val list = mutableListOf<Any>()
                                record.forEach { bean ->

                                    list.add(findItemObj(Status.ASKS.type, bean))

                                }
                                addItems(list)

                            }


                        }
                    }

                    Status.NEWS -> {
                        it.news?.apply {

                            mBinding.adapter?.apply {
                                val list = mutableListOf<Any>()
                                record.forEach { bean ->

                                    list.add(findItemObj(Status.NEWS.type, bean))

                                }
                                addItems(list)

                            }


                        }
                    }

                    Status.ACTIONS -> {
                        it.actions?.apply {

                            mBinding.adapter?.apply {
                                val list = mutableListOf<Any>()
                                record.forEach { bean ->

                                    list.add(findItemObj(Status.ACTIONS.type, bean))

                                }
                                addItems(list)

                            }
                        }

                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * PERSON tabs only react to follow changes and deletions; home tabs also react to ask, action,
     * login, logout, scroll-to-top and banner updates.
     */
    private fun observeState() {
        if (mType == TabType.PERSON) {
            refreshDynamicState()
            refreshDeleteState()
            return
        }
        refreshDeleteState()
        refreshDynamicState()
        refreshAskState()
        refreshActionState()
        refreshLoginState()
        refreshLogoutState()
        refreshScrollState()
        refreshSlideState()


    }

    /**
     * Refreshes an existing banner row in place when one is found, otherwise inserts the new
     * banner data as a "banner" row at position 0.
     */
    private fun refreshSlideState() {
        mViewModel.observerSlideState.observe(this) {
            val adapter = mBinding.adapter
            val items = adapter?.data
            var isBanner = false

            items?.forEach { entity ->
                val item =
                    entity as DataItem<*, *, *>
                // isBanner is set whether or not the row could be refreshed, so a banner hit
                // during scrolling is not inserted a second time.
                if (item is BannerDataItem) {
                    isBanner = true
                    if (mBinding.recyclerView.scrollState == SCROLL_STATE_IDLE && !mBinding.recyclerView.isComputingLayout) {

                        mBinding.adapter?.refreshItem(
                            item, it
                        )
                    }
                    return@forEach
                }
            }

            if (!isBanner) {
                mBinding.adapter?.apply {
                    addDataAt(0, it, "banner")
                }
            }

        }
    }

    /**
     * A true value from the shared scroll-top state jumps the list to its first row; false or null
     * is ignored.
     */
    private fun refreshScrollState() {
        getApplicationScopeViewModel(SharedViewModel::class.java).scrollTopState.observe(this) {
            if (it == true) {
                mBinding.recyclerView.scrollToPosition(0)
            }

        }
    }

    /**
     * Any logout signal reloads the list, and so does a login state of true.
     */
    private fun refreshLogoutState() {
        getApplicationScopeViewModel(GlobalShareViewModel::class.java).logoutState.observe(this) {
            refreshData()
        }
        getApplicationScopeViewModel(GlobalShareViewModel::class.java).observeLoginState()
            .observe(this) {
                it?.apply {
                    if (this) {
                        refreshData()
                    }

                }
            }
    }

    /**
     * On each login state change, redraws the dynamic rows written by the current user with a
     * "login" payload, while the list is idle.
     */
    private fun refreshLoginState() {
        getApplicationScopeViewModel(GlobalShareViewModel::class.java).observeLoginState()
            .observe(this) {
                val adapter = mBinding.adapter
                val items = adapter?.data
                items?.forEach { entity ->
                    val item =
                        entity as DataItem<*, *, *>
                    if (item is DynamicDataItem && item.userId == UserManager.getUserId(
                            requireActivity()
                        ) && mBinding.recyclerView.scrollState == SCROLL_STATE_IDLE && !mBinding.recyclerView.isComputingLayout
                    ) {


                        mBinding.adapter?.refreshItem(
                            item,
                            "login"
                        )
                    }
                }
            }
    }

    /**
     * Finds the one action row whose item id equals the state id, redraws it if the list is idle,
     * and stops scanning.
     */
    private fun refreshActionState() {

        shareViewModel?.let {
            it.observeActionState()?.observe(this) { state ->
                // 刷新活动
                val adapter = mBinding.adapter
                val items = adapter?.data
                items?.forEach { entity ->
                    val item = entity as DataItem<*, *, *>
                    if (item is ActionDataItem) {
                        // state.id must parse as a Long to be compared with the row's stable id.
                        if (item.getItemId() == state.id.toLong()) {
                            if (mBinding.recyclerView.scrollState == SCROLL_STATE_IDLE && !mBinding.recyclerView.isComputingLayout) {
                                mBinding.adapter?.refreshItem(
                                    item, state
                                )
                            }
                            return@observe
                        }
                    }
                }
            }

        }
    }

    /**
     * Removes the ask row with the deleted id or the dynamic row with that content id; when
     * several rows match, only the last one found is removed.
     */
    private fun refreshDeleteState() {
        shareViewModel?.deleteState?.observe(this) { id ->

            // 更新删除
            var target: DataItem<*, *, *>? = null
            val items = mBinding.adapter?.data
            items?.forEach {
                val item = it as DataItem<*, *, *>
                if (item is AskDataItem) {
                    if (item.id.isNotEmpty() && item.id == id) {
                        target = item
                    }
                }
                if (item is DynamicDataItem) {
                    if (item.contentId.isNotEmpty() && item.contentId == id) {
                        target = item
                    }
                }
            }
            target?.let { entity ->
                mBinding.adapter?.removeItem(entity)
            }
        }
    }

    /**
     * Handles two kinds of shared update: a follow change that touches every row by one author, or
     * a content update that redraws one dynamic row matched by id.
     */
    private fun refreshDynamicState() {
        getApplicationScopeViewModel(ShareViewModel::class.java).shareStateLiveData.observe(
            this
        ) { state ->


            // 刷新动态
            val adapter = mBinding.adapter
            val items = adapter?.data
            if (state.attentionStatus != null && state.userId != null) {
                items?.forEach { entity ->
                    val item = entity as DataItem<*, *, *>
                    // 更新关注
                    if (item is DynamicDataItem && item.userId.isNotEmpty() && item.userId == state.userId && mBinding.recyclerView.scrollState == SCROLL_STATE_IDLE && !mBinding.recyclerView.isComputingLayout) {

                        // The follow flag is written into the row model first, so the redraw shows
                        // the new state: attentionStatus true gives "1", otherwise "0".
                        item.data?.also {

                            it.attentionStatus = if (state.attentionStatus == true) "1" else "0"
                        }
                        mBinding.adapter?.refreshItem(
                            item, state
                        )
                    }
                }
            } else if (state.id.isNotEmpty()) {
                items?.forEach { entity ->
                    val item = entity as DataItem<*, *, *>
                    if (item is DynamicDataItem) {
                        // Compares the row's stable id with the state id as a Long; the first
                        // match ends this observer call.
                        if (item.getItemId() == (state.id?.toLong()
                                ?: 110L)
                        ) {
                            if (mBinding.recyclerView.scrollState == SCROLL_STATE_IDLE && !mBinding.recyclerView.isComputingLayout) {
                                mBinding.adapter?.refreshItem(
                                    item, state
                                )
                            }
                            return@observe
                        }

                    }
                }
            }


        }
    }

    /**
     * Redraws the one ask row whose item id equals the state id, only while the list is idle; an
     * empty id is ignored.
     */
    private fun refreshAskState() {
        shareViewModel?.refreshAskState?.observe(this) { state ->
            // 刷新问答
            if (state.id.isNotEmpty()) {
                val adapter = mBinding.adapter
                val items = adapter?.data
                items?.forEach { entity ->
                    val item = entity as DataItem<*, *, *>
                    if (item is AskDataItem) {
                        if (item.getItemId() == state.id.toLong()) {
                            if (mBinding.recyclerView.scrollState == SCROLL_STATE_IDLE && !mBinding.recyclerView.isComputingLayout) {
                                mBinding.adapter?.refreshItem(
                                    item, state
                                )
                            }
                            return@observe
                        }
                    }
                }
            }

        }
    }

    /**
     * When the found filter changes, drops the list body, keeping up to three header rows, and
     * reloads found content with an empty customer id.
     */
    private fun handleFound() {
        mViewModel.foundList.observe(this) {
            val adapter = mBinding.adapter
            // 清空返回的item
            adapter?.apply {
                var removeIndex = 0
                // Header detection needs at least three rows; shorter lists have removeIndex 0, so
                // every row is removed.
                if (originalItemSize >= 3) {

                    // Only the first three rows are checked, and each join-hall-of-fame, topic or
                    // type-select row among them adds one to removeIndex, the count of rows kept.
                    val items = mutableListOf(
                        data[0] as DataItem<*, *, *>,
                        data[1] as DataItem<*, *, *>,
                        data[2] as DataItem<*, *, *>,

                        )
                    items.also {
                        for (i in it) {
                            if (i is JoinHallFameDataItem) {
                                removeIndex++
                            }
                            if (i is TopicDataItem) {
                                removeIndex++
                            }
                            if (i is TypeSelectDataItem) {
                                removeIndex++
                            }

                        }


                    }
                }

                // Removes from index removeIndex through the end: with 20 rows and two header rows
                // this becomes removeItems(2, 18).
                removeItems(removeIndex, originalItemSize - removeIndex)

                // true selects tag "1"; false or null selects "2", unlike getFoundTag, which maps
                // null to "1".
                if (it==true) {
                    mViewModel.updateFound("","1")
                }else{
                    mViewModel.updateFound("","2")
                }
            }
        }
    }

    /**
     * Puts the city picker row first and reloads actions whenever the shared city changes, keeping
     * that row.
     */
    private fun handleAction() {
        val cityItem = LocationCityDataItem("201")
        shareViewModel?.cityLiveData?.observe(this) {
            isRefresh = true
            getActionData()
            isRefresh = false
        }
        mBinding.adapter?.apply {
            addItem(
                cityItem
            )

        }
    }

    /**
     * On refresh, every row after the first is removed so the city row stays: with 8 rows this is
     * removeItems(1, 7). A list with one row or none is left as it is.
     */
    private fun getActionData() {
        if (isRefresh) {
            val adapter = mBinding.adapter
            val itemCount = adapter?.originalItemSize
            if (itemCount != null && itemCount > 1) {
                adapter?.removeItems(1, itemCount - 1)
            }
        }
        // The city code may be null when no city has been chosen yet; it is passed on as is.
        mViewModel.requestActionData(
            shareViewModel?.cityLiveData?.value?.cityCode
        )
    }

    /**
     * News always clears the whole list, on refresh as well as on first load.
     */
    private fun getNewsData() {
        mBinding.adapter?.apply {
            clearItems()
        }
        mViewModel.requestNewsData()
    }

    /**
     * On refresh keeps the recommend header rows and reloads the body, using topicUpdateRecommend
     * for a topic change; otherwise clears everything and requests the full recommend page.
     */
    private fun getRecommendTab(isTopic: Boolean = false) {
        if (isRefresh) {
            // 清空返回的item
            mBinding.adapter?.apply {
                var removeIndex = 0
                // Counts header rows by type among the first three: banner or aggregation first,
                // aggregation or official topic second, official topic third.
                if (originalItemSize >= 3) {
                    val firstItem = data[0] as DataItem<*, *, *>
                    val secondItem = data[1] as DataItem<*, *, *>
                    val thirdItem = data[2] as DataItem<*, *, *>
                    // Example: banner, aggregation, official topic, then 10 posts gives
                    // removeIndex 3, so removeItems(3, 10) leaves the three headers.
                    if (firstItem is BannerDataItem) {
                        removeIndex++
                    }
                    if (firstItem is AggregationDataItem) {
                        removeIndex++
                    }
                    if (secondItem is AggregationDataItem) {
                        removeIndex++
                    } else if (secondItem is OfficialTopicDataItem) {
                        removeIndex++
                    }
                    if (thirdItem is OfficialTopicDataItem) {
                        removeIndex++
                    }
                }

                removeItems(removeIndex, originalItemSize - removeIndex)


            }
            if (isTopic) {
                mViewModel.topicUpdateRecommend(selectTopicId)
            } else {
                mViewModel.updateRecommend(false, selectTopicId)
            }



        } else {

            mBinding.adapter?.apply {
                clearItems()
            }
            mViewModel.requestRecommend()
        }
    }

    /**
     * Found reloads differ by tab: PERSON tabs always clear everything and call updateFound, while
     * home tabs keep header rows on refresh and use requestFound on first load.
     */
    private fun getFoundData() {

        if (isRefresh) {
            if (mType == TabType.PERSON) {
                mBinding.adapter?.apply {
                    clearItems()
                }
            } else {


                // 清空返回的item
                mBinding.adapter?.apply {
                    var removeIndex = 0
                    if (originalItemSize >= 3) {
                        val items = mutableListOf(
                            data[0] as DataItem<*, *, *>,
                            data[1] as DataItem<*, *, *>,
                            data[2] as DataItem<*, *, *>,

                            )
                        items.also {
                            for (i in it) {
                                if (i is JoinHallFameDataItem) {

                                    // A join-hall-of-fame row is removed right away once the user
                                    // is in the hall, and otherwise counted as a header to keep.
                                    if (UserManager.isUserHall(requireContext())) {

                                        removeItem(i)
                                    } else {
                                        removeIndex++
                                    }
                                }
                                if (i is TopicDataItem) {
                                    removeIndex++
                                }
                                if (i is TypeSelectDataItem) {
                                    removeIndex++
                                }

                            }


                        }
                    }

                    removeItems(removeIndex, originalItemSize - removeIndex)


                }

            }
            mViewModel.updateFound(customerId, getFoundTag())

        } else {
            mBinding.adapter?.apply {
                clearItems()
            }
            if (mType == TabType.PERSON) {
                mViewModel.updateFound(customerId, getFoundTag())

            } else {
                mViewModel.requestFound(customerId, getFoundTag())
            }
        }
    }

    /**
     * Maps the foundList flag to the request tag: true or null gives "1", false gives "2".
     */
    private fun getFoundTag() =
        when (mViewModel.foundList.value) {
            true -> "1"
            false -> "2"
            else -> "1"
        }


    /**
     * Closes the pull-to-refresh header; the flag is inverted, so every caller here, passing
     * false, ends it with finishRefresh(true).
     */
    private fun isRefreshed(refreshing: Boolean) {
        mBinding.refreshLayout.apply {
            finishRefresh(!refreshing)

        }
    }

    /**
     * Chosen by the host through setType; HOME is the default.
     */
    enum class TabType {
        PERSON, HOME
    }

}
