/*
 * Shows one paged list of messages for the type id passed in, using the community adapter when
 * typeId equals interactive_message_id and the content adapter otherwise. A pull to refresh turns
 * off load-more on both adapters and asks the view model for the first page. The list observers
 * replace the data while a refresh is running and append it otherwise, so the refresh state tells
 * a first page from a later one. The load-more state observer ends the refresh and turns load-more
 * back on. A delete tap sends the row position to the view model, and the deletion result removes
 * that row.
 */
package cn.zalvodex.dayun.message.list

import android.content.Context
import android.content.Intent
import android.view.View
import cn.zalvodex.arouter.utils.ExtModel
import cn.zalvodex.arouter.utils.ModelJumpUtils
import cn.zalvodex.base.mvvm.BaseMvvmActivity
import cn.zalvodex.dayun.message.R
import cn.zalvodex.dayun.message.centre.interactive_message_id
import cn.zalvodex.dayun.message.databinding.MessageActivityMessageListBinding
import cn.zalvodex.dayun.message.loadmore.MessageLoadMoreView
import cn.zalvodex.res.toast.ToastManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.zalvodex.lib_common.box.ktx.isNotNull
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.HotEvent
import com.zalvodex.lib_common.eventbus.event.MessageEvent

@Route(path = "/message/List")
class MessageListActivity : BaseMvvmActivity<MessageActivityMessageListBinding, MessageListViewModel>() {
    companion object {
        /**
         * Passes typeId and typeName as extras under the same keys that the ARouter injector
         * reads.
         */
        fun openMessageListActivity(context: Context, typeName: String, typeId: String) {
            val intent = Intent(context, MessageListActivity::class.java)
            intent.putExtra("typeId", typeId)
            intent.putExtra("typeName", typeName)
            context.startActivity(intent)
        }
    }

    private var refreshStatus = false

    @Autowired(name = "typeId")
    @JvmField
    var typeId = ""

    /**
     * Used as the screen title unless the intent supplies typeName.
     */
    @Autowired(name = "typeName")
    @JvmField
    var typeName = "消息"

    /**
     * Ignores the title the system passes in, so the window always shows typeName.
     */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(typeName, color)
    }

    private val contentAdapter = MessageContentListAdapter()
    private val communityAdapter = MessageCommunityListAdapter()
    override fun initView() {
        // Load-more is turned off during a refresh so a page-append can't run at the same time as
        // a first-page reload. The load-more state observer turns it back on.
        binding.refreshLaout.setOnRefreshListener {
            contentAdapter.loadMoreModule.isEnableLoadMore = false
            communityAdapter.loadMoreModule.isEnableLoadMore = false
            initMessageList()
        }
        contentAdapter.loadMoreModule.loadMoreView = MessageLoadMoreView()
        communityAdapter.loadMoreModule.loadMoreView = MessageLoadMoreView()
        // Only one adapter is attached. The other still has listeners set but never receives data
        // from its own observer path.
        binding.recyclerMessageList.adapter = if (interactive_message_id == typeId) {
            communityAdapter
        } else {
            contentAdapter
        }
        contentAdapter.setOnItemClickListener { adapter, view, position -> }
        contentAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.txt_details) {
                val item = contentAdapter.getItem(position)
                // Modes 1 and 3 both parse extParam as an ExtModel and jump through its
                // androidModel. Mode 2 opens the openTarget URL in the web route or shows a
                // failure toast when it is empty.
                when (item.openMode) {
                    1 -> {
                        val extModel = Gson().fromJson(item.extParam, ExtModel::class.java)
                        if (extModel != null) {
                            ModelJumpUtils.jump(extModel.androidModel)
                        }
                    }

                    2 -> {
                        val url = item.openTarget
                        if (!url.isNullOrEmpty()) {
                            ARouter.getInstance().build("/common/web")
                                .withString("linkUrl", url).navigation()
                        } else {
                            ToastManager.showDefault("跳转链接失败！")
                        }
                    }

                    3 -> {
                        val extModel = Gson().fromJson(item.extParam, ExtModel::class.java)
                        if (extModel != null) {
                            ModelJumpUtils.jump(extModel.androidModel)
                        }
                    }
                }
            }
            if (view.id == R.id.txt_delete) {
                val item = contentAdapter.getItem(position)
                // Deletion is asynchronous. The row is removed only when the deletion LiveData
                // reports success with this position.
                viewModel.deleMessageContentById(position, item.id)
            }
        }

        communityAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.txt_delete) {
                // Rows without an id are silently skipped, so nothing is deleted for them.
                communityAdapter.getItem(position).id?.let {
                    viewModel.deleMessageCommunityById(position, it)
                }
            }
        }

        contentAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMoreMessageList() }
        // Opens the row's moduleJump target only when both extParamEntity and moduleJump are
        // present.
        communityAdapter.setOnItemClickListener { _, _, position ->
            val item = communityAdapter.getItem(position)
            item.extParamEntity?.let {
                it.moduleJump?.let {
                    ModelJumpUtils.jump(it.androidModel)
                }
            }
        }
        communityAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMoreCommunityMessageList() }
    }

    /**
     * Chooses the community or typed loader with the same typeId test used for the adapter choice.
     */
    private fun initMessageList() { //社区
        if (interactive_message_id == typeId) {
            viewModel.loadingCommunityMessageList()
        } else {
            viewModel.loadingMessageList(typeId)
        }
    }

    override fun initData(intent: Intent) {
        // autoRefresh puts the layout into the refreshing state, which makes the observers treat
        // the first result as a replacement. Depending on the layout, it may also fire the refresh
        // listener, which triggers a second load call.
        binding.refreshLaout.autoRefresh()
        initMessageList()
        if (typeId == interactive_message_id) {
            // Sent only for the interactive type, informing other listeners of this state change.
            EventBusUtils.sendEvent(MessageEvent(0, true))
            EventBusUtils.sendEvent(HotEvent(0, false))
        }
    }

    override fun initViewModelObserve() {
        viewModel.getMessageListLiveData().observe(this) {
            // While refreshing, an empty result shows the no-data tip and hides the list, and a
            // non-empty result replaces the list. Otherwise the page is appended, with null
            // treated as empty.
            if (binding.refreshLaout.isRefreshing) {
                if (it.isNullOrEmpty()) {
                    binding.tvNodataTip.visibility = View.VISIBLE
                    binding.recyclerMessageList.visibility = View.GONE
                } else {
                    binding.tvNodataTip.visibility = View.GONE
                    binding.recyclerMessageList.visibility = View.VISIBLE
                    contentAdapter.setList(it)
                }
            } else {
                contentAdapter.addData(it.orEmpty())
            }
        }

        viewModel.getMesaageDelLiveData().observe(this) {
            if (it.isNotNull()) {
                // Type 0 targets the content adapter and type 1 the community adapter. The
                // position is the one captured at the time of the click.
                when (it?.type) {
                    0 -> {
                        val item = contentAdapter.data.removeAt(it.position)
                        // Closes the open swipe menu before refreshing, so the row that now fills
                        // that position doesn't appear with its menu open.
                        binding.recyclerMessageList.closeMenu()
                        contentAdapter.notifyDataSetChanged()
                    }

                    1 -> {
                        val item = communityAdapter.data.removeAt(it.position)
                        binding.recyclerMessageList.closeMenu()
                        communityAdapter.notifyDataSetChanged()
                    }
                }
                ToastManager.showSuccess("删除消息成功")
            } else {
                ToastManager.showDefault("删除消息失败")
            }
        }

        // Same replace-or-append rule as the content list, but without a null check on the
        // incoming list.
        viewModel.getCommunityMessageItemListLiveData().observe(this) {
            if (binding.refreshLaout.isRefreshing) {
                if (it.isEmpty()) {
                    binding.tvNodataTip.visibility = View.VISIBLE
                    binding.recyclerMessageList.visibility = View.GONE
                } else {
                    binding.tvNodataTip.visibility = View.GONE
                    binding.recyclerMessageList.visibility = View.VISIBLE
                    communityAdapter.setList(it)
                }
            } else {
                communityAdapter.addData(it)
            }
        }
        viewModel.getLoadMoreStateLiveData().observe(this) {
            if (binding.refreshLaout.isRefreshing) {
                // A result arriving during a refresh ends it and turns load-more back on for both
                // adapters.
                binding.refreshLaout.finishRefresh()
                contentAdapter.loadMoreModule.isEnableLoadMore = true
                communityAdapter.loadMoreModule.isEnableLoadMore = true
            }
            // Both adapters get the same state. 0 completes the current page, and 1 marks a
            // failure so the user can retry.
            when (it) {
                0 -> {
                    contentAdapter.loadMoreModule.loadMoreComplete()
                    communityAdapter.loadMoreModule.loadMoreComplete()
                }

                1 -> {
                    contentAdapter.loadMoreModule.loadMoreFail()
                    communityAdapter.loadMoreModule.loadMoreFail()
                }

                -1 -> {
                    // -1 means no more pages, and passing false keeps the end view visible.
                    contentAdapter.loadMoreModule.loadMoreEnd(false)
                    communityAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        }
    }
}
