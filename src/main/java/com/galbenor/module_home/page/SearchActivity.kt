/*
 * Runs the search page. Hot-search and history tags are shown in two flow layouts, and a
 * SearchFragment is placed in fl_search_content to display results. Tag taps (through
 * setSearchText) and the SearchView callback both reach requestSearchContent, which refuses blank
 * input, sets isStartSearch, saves the history entry and starts the request. While isStartSearch
 * is true, back hides the results and clears the box instead of leaving. The history list is
 * written to SPUtils as JSON on every onStop and removed by the clear button.
 */
package com.galbenor.module_home.page

import android.view.View

import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ActivitySearchBinding
import com.galbenor.module_home.page.adapter.SearchTagAdapter
import com.galbenor.module_home.page.fragment.SearchFragment
import com.galbenor.module_home.page.state.SearchViewModel
import com.google.gson.Gson
import com.zalvodex.lib_api.utils.SPUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.search.SearchView
import com.zalvodex.lib_common.widget.toast.ToastManager

@Route(path = "/home/searchActivity")
class SearchActivity : BaseMvvmActivity<ActivitySearchBinding, SearchViewModel>() {

    /**
     * The same fragment and transaction are kept in fields so that setSearchText and onBackPressed
     * can show and hide the fragment later.
     */
    private var mCurFragment: SearchFragment? = null
    private var mCurTransaction: FragmentTransaction? = null
    private val FragmentTag = "search_content"
    override fun initData() {
        // A null or empty hot list hides the whole hot section.
        mViewModel.hotLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                mBinding.rlSearchHot.visibility = View.GONE
            } else {
                mBinding.rlSearchHot.visibility = View.VISIBLE
                mBinding.flowLayoutHot.adapter = SearchTagAdapter(it)
            }
        }

        mViewModel.historyLiveData.observe(this) {
            // The history section is made visible on every emission, because clearHistorySearch
            // may have hidden it.
            if (mBinding.rlSearchHistory.visibility == View.GONE) {
                mBinding.rlSearchHistory.visibility = View.VISIBLE
            }
            mBinding.flowLayout.adapter = SearchTagAdapter(it)
        }

        // Requests start after both observers are attached, so their results reach the views.
        mViewModel.requestHot()
        mViewModel.requestHistory(this)
    }

    override fun initView() {
        //搜索内容页
        mCurTransaction = supportFragmentManager.beginTransaction()
        mCurFragment = SearchFragment()

        if (mCurFragment != null) {
            // replace runs only when the fragment is not yet added; the commit then puts it into
            // fl_search_content immediately.
            if (!mCurFragment!!.isAdded) {
                mCurTransaction?.replace(R.id.fl_search_content, mCurFragment!!, FragmentTag)
            }
            mCurTransaction?.commitNowAllowingStateLoss()
            mCurTransaction?.hide(mCurFragment!!)
        }

        //历史搜索点击监听
        mBinding.flowLayout.setOnTagClickListener { view, position, parent ->
            setSearchText(mViewModel.historyList[position])
            true
        }
        //热搜点击监听
        mBinding.flowLayoutHot.setOnTagClickListener { view, position, parent ->
           setSearchText(mViewModel.hotList[position])
            true
        }
    }

   private fun setSearchText(content: String){
       mBinding.searchView.setText(content)

       if (mCurFragment != null) {
           mCurTransaction?.show(mCurFragment!!)
       }

       //请求搜索内容
       requestSearchContent(content)
   }

   private fun requestSearchContent(content: String){
       // The blankj isSpace check is true for null, empty or whitespace-only text, so for example
       // "   " shows the toast and starts no search.
       if (StringUtils.isSpace(content)) {
           ToastManager.showDefault("搜索内容不能为空")
       } else {
           // This flag tells onBackPressed whether to clear the search or leave the page.
           mViewModel.isStartSearch.set(true)
           //存储搜索历史
           mViewModel.saveHistory(content)
           mViewModel.request(content)
       }
   }

    inner class ClickProxy {
        
        /**
         * Removes the stored history key, empties the view model's history and hides the section.
         */
        fun clearHistorySearch() {
            SPUtils.remove(this@SearchActivity, mViewModel.CACHE_HISTORY)
            mViewModel.clearHistory()
            mBinding.rlSearchHistory.visibility = View.GONE
        }
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_search, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
            .addBindingParams(BR.callback, object : SearchView.SearchCallback {
                /**
                 * 请求搜索内容
                 *
                 * @param content
                 */
                override fun requestSearch(content: String) {
                    requestSearchContent(content)
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Emptying the search box ends search mode, so the next back press leaves the
                    // page.
                    if (s != null && s.length == 0) {
                        mViewModel.isStartSearch.set(false)
                    }
                }

                override fun cancel() {
                    finish()
                }
            })

    }

    override fun onBindViewModel(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    override fun onBackPressed() {
        //列表数据返回退回前页并清空搜索框，搜索内容及搜索键恢复原状
        if (mViewModel.isStartSearch.get()!!) {
            if (mCurFragment != null) {
                mCurTransaction?.hide(mCurFragment!!)
            }

            mViewModel.isStartSearch.set(false)
            mBinding.searchView.setText("")
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Saving on every stop keeps the stored history in line with historyList, including after it
     * was cleared.
     */
    override fun onStop() {
        super.onStop()
        //存储搜索历史
        cacheSearchHistory()
    }

    /**
     * Wraps historyList in HistoryBean and stores its JSON under CACHE_HISTORY, replacing the
     * previous entry.
     */
    fun cacheSearchHistory() {
        SPUtils.put(this@SearchActivity, mViewModel.CACHE_HISTORY,
            Gson().toJson(SearchViewModel.HistoryBean(mViewModel.historyList))
        )
    }
}
