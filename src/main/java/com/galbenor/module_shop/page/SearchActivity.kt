/*
 * Hosts a product search page: the search box callback sends a query through requestContent, which
 * saves it to the view model's history and asks an embedded ClassifyFragment to load results into
 * a container it then shows. The view model's history LiveData is drawn as tags in a flow layout;
 * tapping a tag reruns that query, and the delete icon clears the history. isSearch and the
 * container's visibility move together, and back press uses them to return from results to
 * history. When the page stops, the history list is written as JSON to SPUtils under the view
 * model's CACHE_HISTORY key.
 */
package com.galbenor.module_shop.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.StringUtils
import com.galbenor.module_shop.BR
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ActivityShopSearchBinding
import com.galbenor.module_shop.vm.ShopSearchViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_api.utils.SPUtils
import com.zalvodex.lib_common.mvi.StateBaseActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.widget.search.SearchView
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchActivity : StateBaseActivity<ActivityShopSearchBinding>() {

  private var vm: ShopSearchViewModel? = null
  private var shopFragment: ClassifyFragment? = null
  private var mCurTransaction: FragmentTransaction? = null
  /**
   * True while the results container is shown; emptying the search text or pressing back resets
   * it.
   */
  private var isSearch = false
  override fun enableBar(): Boolean {
    return false
  }

  override fun render(): PageConfig {
    return PageConfig(R.layout.activity_shop_search)
      .addBindingParams(BR.adapter, MultipleAdapter(this, this))
      .addBindingParams(BR.callback, object : SearchView.SearchCallback {
        override fun requestSearch(content: String) {
         requestContent(content)
        }

        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
        ) {
          // Only an emptied field hides the results; edits that leave text keep the previous
          // results visible.
          if (s?.length == 0){
            isSearch = false
            mBinding.flContainer.visibility = View.GONE
          }
        }

        override fun cancel() {
          finish()
        }

      })
  }

  /** Returns true when the search was rejected because the content is blank. */
  private fun requestContent(content: String):Boolean {
    if (StringUtils.isSpace(content)) {
      ToastManager.showDefault("搜索内容不能为空")
      return true
    }
    // History is saved before the fragment check, so a non-blank query is recorded even when
    // shopFragment is null.
    vm?.saveHistory(content)
    searchContent = content
    // isSearch and the container change only when the fragment exists.
    shopFragment?.apply {
      isSearch = true
      requestSearchData(content)
      mBinding.flContainer.visibility = View.VISIBLE
    }
    return false
  }

  private var searchContent = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ImmersionBar.with(this, false).apply {
      this.statusBarDarkFont(true)
      this.navigationBarColor(R.color.white)
      this.titleBarMarginTop(mBinding.llRoot)
    }.init()
  }

  private val FragmentTag: String = "search_content_"

  override fun initView() {
    shopFragment = ClassifyFragment.newInstance().apply {
      setSearchPage(true)
      enableRefresh(false)
    }
    mCurTransaction = supportFragmentManager.beginTransaction()
    shopFragment?.apply {
      // The fragment is put into fl_container only if it is not already added; the add branch is
      // empty.
      if(this.isAdded) {
      }else {
        mCurTransaction?.replace(R.id.fl_container, this, FragmentTag)
      }
    }
    // Committing now runs the transaction at once, so the fragment is attached before the
    // container is hidden and before any search reaches it.
    mCurTransaction?.commitNowAllowingStateLoss()
    mBinding.flContainer.visibility = View.GONE

    val activity = this
    mBinding.flowLayout.setOnTagClickListener { view, position, parent ->
      vm?.historyList?.get(position)?.let {
        mBinding.searchView.setText(it)
        activity.requestContent(it)
      }
      true
    }
    mBinding.ivDeleteHistory.setOnClickListener {
      vm?.clearHistory()
      mBinding.rlSearchHistory.visibility = View.GONE
      // This also drops the stored copy, but onStop later writes the current historyList back
      // under the same key.
      SPUtils.remove(activity, vm?.CACHE_HISTORY)
    }
  }

  override fun onBackPressed() {
    // Leave the result view first instead of closing the page
    if (isSearch){
      mBinding.flContainer.visibility = View.GONE
      isSearch = false
      mBinding.searchView.setText("")
    }else{
      super.onBackPressed()
    }
  }
  override fun initData() {
    super.initData()
    vm = getActivityScopeViewModel(ShopSearchViewModel::class.java)
    // Each emission builds a new adapter from the list and shows the history panel again if delete
    // had hidden it.
    vm?.historyLiveData?.observe(this){
      if (mBinding.rlSearchHistory.visibility == View.GONE){
        mBinding.rlSearchHistory.visibility = View.VISIBLE
      }
      mBinding.flowLayout.apply {
        adapter = object : TagAdapter<String>(it){
          override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
            val tv = LayoutInflater.from(parent?.context).inflate(R.layout.item_tag_tv, parent, false) as TextView
            // Long history entries are shortened to 8 characters
            t?.let {
              // A 10-character entry such as "abcdefghij" is shown as "abcdefgh...".
              if (it.length > 8){
                tv.text = it.substring(0,8)+"..."
              }else{
                tv.text = it
              }
            }
            return tv
          }
        }
      }
    }
    vm?.requestHistory(this)
  }

  override fun onStop() {
    super.onStop()
    // History is saved each time the page stops, not just when it is destroyed.
    cacheSearchHistory()
  }

  private fun cacheSearchHistory(){
    val gson = Gson()
    // When vm is null, data is null and Gson writes the string "null".
    val data = vm?.let { vm ->
      vm.historyList.let {
        ShopSearchViewModel.HistoryBean(
          it
        )
      }
    }
    val str = gson.toJson(data)
    SPUtils.put(this, vm?.CACHE_HISTORY, str)
  }

}
