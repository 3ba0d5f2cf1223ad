/*
 * Hosts a search input from a data-binding layout, styles it with attributes parsed at
 * construction, and forwards keyboard search, text changes and cancel clicks to one
 * SearchCallback. The binding is inflated and wired only in onFinishInflate, so the setters and
 * getText depend on that having run. SearchProxy is handed to the binding and keeps
 * isShowEditRemove in step with whether the field holds text.
 */
package com.zalvodex.lib_common.widget.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.zalvodex.lib_common.R
import com.zalvodex.lib_common.databinding.SearchViewLayoutBinding
import com.zalvodex.lib_common.utils.keyboard.KeyboardHelper
import android.view.LayoutInflater

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in onFinishInflate, which Android calls after inflating this view from XML;
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchViewLayoutBinding

    /**
     * Stays null until setSearchCallback runs, and every forward uses a safe call, so events
     * before then are dropped.
     */
    private var callback: SearchCallback? = null

    /**
     * 点击事件代理
     */
    private val searchProxy: SearchProxy by lazy { SearchProxy() }

    /**
     * 识别 view 属性
     */
    private val viewAttrs: AttrsParse.Attrs = AttrsParse.parseSearchViewAttrs(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated with no parent and attachToRoot false, so the root is attached explicitly by
        // addView at the end, after styling and listeners are in place.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.search_view_layout, null, false
            )
        // This is the first access of the lazy proxy, and it lets the layout's bindings reach
        // cancel, clearEdit and isShowEditRemove.
        binding.proxy = searchProxy
        initEdit()
        initListener()
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * 监听
     */
    private fun initListener() {
        // 获取键盘的 搜索事件
        binding.tvSearchTitle.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardHelper.hideSoftInput(binding.tvSearchTitle)
                callback?.requestSearch(binding.tvSearchTitle.text.toString())
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after the search request.
            false
        }
        binding.tvSearchTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null s skips both the flag update and the callback. Typing "a" sets
                // isShowEditRemove to true, and deleting back to an empty field sets it to false.
                s?.let {
                    // 正在输入
                    searchProxy.isShowEditRemove.set(it.length > 0)
                    callback?.onTextChanged(s, start, before, count)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * 初始化编辑 View
     */
    private fun initEdit() {
        // Nullable attributes are applied only when present, so the layout's own values stay
        // otherwise. The text size is applied in pixels, matching how AttrsParse produced it.
        viewAttrs.searchIcon?.let {
            this.binding.ivSearchIcon.setImageResource(it)
        }
        viewAttrs.searchBackground?.let {
            this.binding.rlSearch.background = it
        }
        val searchTextColor = viewAttrs.searchTextColor
        this.binding.tvSearchTitle.setTextColor(searchTextColor)

        val searchTextSize = viewAttrs.searchTextSize
        this.binding.tvSearchTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, searchTextSize)

        viewAttrs.hintText?.let {
            this.binding.tvSearchTitle.hint = it
        }
        val hintTextColor = viewAttrs.hintTextColor
        this.binding.tvSearchTitle.setHintTextColor(hintTextColor)

        viewAttrs.clearIcon?.let {
            this.binding.ivEditRemove.setImageResource(it)
        }
    }

    fun setSearchCallback(callback: SearchCallback) {
        this.callback = callback
    }

    fun goneCancelBtn() {
        this.binding.tvCancel.visibility = View.GONE
    }

    fun setHintText(hint: String) {
        this.binding.tvSearchTitle.hint = Editable.Factory.getInstance().newEditable(hint)
    }

    fun setText(text: String) {
        this.binding.tvSearchTitle.text = Editable.Factory.getInstance().newEditable(text)
        // Moves the cursor to the end, so after setText("abc") it sits at index 3. Assigning the
        // text also fires the TextWatcher.
        this.binding.tvSearchTitle.setSelection(text.length)
    }

    fun getText(): String {
        return this.binding.tvSearchTitle.text.toString()
    }

    /**
     * 点击事件代理
     */
    inner class SearchProxy {
        val isShowEditRemove: ObservableField<Boolean> = ObservableField(
            false
        )

        fun cancel() {
            callback?.cancel()
        }

        /**
         * 清除文字
         */
        fun clearEdit() {
            // Assigning empty text runs onTextChanged with length 0, which sets isShowEditRemove
            // to false and passes the change to the callback.
            binding.tvSearchTitle.text = Editable.Factory.getInstance().newEditable("")
        }
    }

    /**
     * 回调
     */
    interface SearchCallback {
        /**
         * 点击取消回调
         */
        fun cancel()

        /**
         * 开始请求搜索东西
         */
        fun requestSearch(content: String)

        /**
         * 内容改变
         */
        fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
    }
}
