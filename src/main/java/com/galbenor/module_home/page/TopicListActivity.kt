/*
 * Pages through topics, searches them, and can create one that is missing. topicListPage on the
 * view model is the page cursor: load-more increments it, cancelling a search resets it to 1, and
 * body() reads it for every paged query. Paged results are appended, with page 1 clearing the list
 * first. Search results replace the list, and topicCheck replaces it with a single create row.
 * Creating asks for a login, loads the topic types, lets the user pick one in a dialog, and then
 * repeats the search so the new topic appears.
 */
package com.galbenor.module_home.page

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ActivityTopicListBinding
import com.galbenor.module_home.page.item.TopicCreateDataItem
import com.galbenor.module_home.page.pojo.TopicTypeBean
import com.galbenor.module_home.page.request.body.PageBody
import com.galbenor.module_home.page.request.body.TopicBody
import com.galbenor.module_home.page.state.TopicListViewModel
import com.galbenor.module_home.widget.TopicTypeDialog
import com.zalvodex.lib_api.bean.TopicBean
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.widget.search.SearchView
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper

/**
 * All topics page by page, or those whose name holds the searched words. A search that finds
 * nothing offers to create the topic under a chosen type. With isSelectTopic a tapped topic goes
 * back to the publishing page; otherwise it opens the topic.
 */
@Route(path = "/home/topicActivity")
class TopicListActivity : BaseMvvmActivity<ActivityTopicListBinding, TopicListViewModel>() {

    /**
     * Read from the "isSelectTopic" extra. It sets the title and is passed to every topic row.
     */
    @JvmField
    @Autowired
    var isSelectTopic: Boolean = false

    /**
     * Page size sent with every list and search request.
     */
    private val pageSize = 20
    /**
     * The last searched text. It is also the name a new topic is created under and then searched
     * for again.
     */
    private var keyword: String? = null

    override fun initView() {
        TopBarHelper.create(mBinding.topBar).apply {
            setTitlePart(PartFactory.title(if (isSelectTopic) "选择话题" else "话题"))
            defaultLeft {
                finish()
            }
            assemble()
        }.visibleRight(false)
        mBinding.searchView.setHintText("搜索话题")
        // Topic rows are given the select mode before any of them are added.
        mBinding.adapter?.to("topic_child", isSelectTopic)
        mBinding.adapter?.setViewModelProvider(mActivityProvider)
        mBinding.adapter?.setApplicationViewModelProvider(mApplicationProvider)
        mBinding.rv.post {
            // Each load-more moves the cursor forward first, so body() asks for the next page; for
            // example, after page 1 it requests page 2.
            mBinding.rv.enableLoadMore({
                mViewModel.topicListPage++
                mViewModel.queryTopicList(body())
            }, 5)
        }
    }

    override fun initData() {
        // Page 1 clears the list, so reloading after a cancelled search does not append to old
        // rows. A page counts as the last one once currentPage reaches pageCount, for example 3 of
        // 3.
        mViewModel.topicListData.observe(this) { result ->
            result.responseBean?.data?.let { page ->
                if (page.currentPage == 1) mBinding.adapter?.clearItems()
                addTopics(page.record)
                mBinding.rv.loadFinished(page.currentPage >= page.pageCount)
            }
        }
        // Search results replace the list in one go and end load-more.
        mViewModel.topicList.observe(this) { list ->
            mBinding.adapter?.clearItems()
            addTopics(list)
            mBinding.rv.loadFinished(true)
        }
        // The list becomes one create row for the checked name; a null name leaves the list empty.
        mViewModel.topicCheck.observe(this) { body ->
            mBinding.adapter?.clearItems()
            body.subjectName?.let { mBinding.adapter?.addItem(TopicCreateDataItem(it)) }
        }
        mViewModel.createTopic.observe(this) { name ->
            UserModel.getInstance().loginOperation(this) {
                // Asks for the first page of topic types, with up to 50 per page.
                mViewModel.queryTopicType(PageBody("1", "50"))
                keyword = name
            }
        }
        mViewModel.topicTypeData.observe(this) { result ->
            val types = result.responseBean?.data?.record ?: return@observe
            TopicTypeDialog(this).apply {
                show()
                setData(types)
                setOnSelectTopicType(object : TopicTypeDialog.OnSelectTopicType {
                    override fun onSelect(bean: TopicTypeBean) {
                        // The topic is created under the chosen type's id with the remembered
                        // name.
                        keyword?.let { mViewModel.createTopic(it, bean.id) }
                    }
                })
            }
        }
        mViewModel.createTopicLive.observe(this) {
            // After creation the name is searched again, so the new topic shows in the list.
            keyword?.let { mViewModel.requestTopicList(TopicBody(subjectName = it, page = PageBody("1", "$pageSize"))) }
        }
        // The first load uses the cursor the view model starts with.
        mViewModel.queryTopicList(body())
    }

    /**
     * Every paged query reads the cursor here, so the cursor must be set before this call.
     */
    private fun body() = TopicBody(page = PageBody("${mViewModel.topicListPage}", "$pageSize"))

    private fun addTopics(list: List<TopicBean>) {
        mBinding.adapter?.let { adapter ->
            adapter.addItems(list.map { adapter.findItemObj("topic_child", it) })
        }
    }

    override fun pageConfig(): PageConfig = PageConfig(R.layout.activity_topic_list, BR.vm)
        .addBindingParams(BR.adapter, MultipleAdapter(this, this))
        .addBindingParams(BR.callback, object : SearchView.SearchCallback {
            override fun requestSearch(content: String) {
                keyword = content
                mViewModel.isStartSearch.set(true)
                // A search always asks for page 1 and does not move the paging cursor.
                mViewModel.requestTopicList(TopicBody(subjectName = content, page = PageBody("1", "$pageSize")))
            }

            override fun cancel() {
                mViewModel.isStartSearch.set(false)
                // Resetting the cursor makes the reload start at page 1, which clears the list
                // when it arrives.
                mViewModel.topicListPage = 1
                mViewModel.queryTopicList(body())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    override fun onBindViewModel(): Class<TopicListViewModel> = TopicListViewModel::class.java
}
