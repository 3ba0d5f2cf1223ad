/*
 * Finds a toolbar in an activity's layout or a fragment's view and installs it as the host
 * AppCompatActivity's support action bar, with the navigation button triggering back-press. All
 * lookup happens once, in the constructor, so a fragment must already have its view. When a
 * centered title TextView exists, the built-in action bar title is hidden. The setters then write
 * into the centered TextViews and do nothing if those were not found.
 */
package cn.zalvodex.base.utils

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import android.widget.TextView
import cn.zalvodex.base.R

class BaseToolbarCenterUtils {

    /**
     * 获取toolbar 对象
     */
    var toolbar: Toolbar? = null
        private set

    private var toolbarTitle: TextView? = null
    private var toolbarSubtitle: TextView? = null
    private var appCompatActivity: AppCompatActivity? = null
    private var fragment: Fragment? = null

    /**
     * 取得 Toolbar 上面的 Title 文字
     */
    val txtToolbarTitle: TextView?
        get() = toolbarTitle

    /**
     * Leaves every field null, so only the two public constructors produce a working instance.
     */
    private constructor()

    constructor(appCompatActivity: AppCompatActivity) {
        this.appCompatActivity = appCompatActivity
        initActivityToolbar()
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
        initFragmentToolbar()
    }

    /**
     * 设置 Toolbar 上面的标题
     */
    fun setToolbarTitle(title: String) {
        var shownTitle = title
        if (toolbar == null || toolbarTitle == null) {
            return
        }

        // An empty title keeps whatever text is already shown.
        if (TextUtils.isEmpty(shownTitle)) {
            return
        }

        // Titles longer than 10 characters keep their first 10 plus "...", so a 12-character title
        // shows as 13 characters.
        if (shownTitle.length > 10) {
            shownTitle = shownTitle.substring(0, 10)
            shownTitle += "..."
        }

        toolbarTitle?.text = shownTitle
    }

    /**
     * 设置 Toolbar 上面的子标题
     */
    fun setToolbarSubtitle(subtitle: String?) {
        // A null subtitle clears the text.
        toolbarSubtitle?.text = subtitle
    }


    //--- private method ------------------------------------------------------------------------------


    private fun initActivityToolbar() {
        val activity = appCompatActivity ?: return
        toolbar = activity.findViewById(R.id.base_toolbar)

        if (toolbar == null) {
            return
        }

        activity.setSupportActionBar(toolbar)
        toolbarTitle = activity.findViewById(R.id.base_txt_toolbar_center_title)
        toolbarSubtitle = activity.findViewById(R.id.base_txt_toolbar_center_subtitle)

        // Hides the action bar's own title only when the centered one exists, so the title never
        // appears twice.
        if (toolbarTitle != null) {
            if (activity.supportActionBar != null) {
                activity.supportActionBar!!.setDisplayShowTitleEnabled(false)
            }
        }

        toolbar!!.setNavigationOnClickListener {
            appCompatActivity?.onBackPressed()
        }
    }

    private fun initFragmentToolbar() {
        val fragment = fragment ?: return

        // The view is null until onCreateView has returned, and then nothing is set up.
        val rootView = fragment.view ?: return

        toolbar = rootView.findViewById(R.id.base_toolbar)

        if (toolbar == null) {
            return
        }

        if (fragment.activity == null) {
            return
        }
        // A host that is not an AppCompatActivity stops setup here, leaving the toolbar set but
        // the title views null.
        val mActivity = fragment.activity as? AppCompatActivity ?: return
        fragment.setHasOptionsMenu(true)
        mActivity.setSupportActionBar(toolbar)
        toolbarTitle = rootView.findViewById(R.id.base_txt_toolbar_center_title)
        toolbarSubtitle = rootView.findViewById(R.id.base_txt_toolbar_center_subtitle)

        if (toolbarTitle != null) {
            if (mActivity.supportActionBar != null) {
                mActivity.supportActionBar!!.setDisplayShowTitleEnabled(false)
            }
        }

        toolbar!!.setNavigationOnClickListener {
            // Back runs only while the fragment still has an activity.
            this.fragment?.let {
                if (it.activity != null) {
                    it.requireActivity().onBackPressed()
                }
            }
        }
    }
}
