/*
 * Wraps every screen in a fixed base layout of three ViewStubs (content, toolbar, loading).
 * onCreate fills the toolbar stub first, then the content stub, from subclass hooks. It then
 * applies the immersive status bar, runs ARouter injection and calls initView(state), initView()
 * and initData(intent) in that order. A recreation with saved state does not restore the screen:
 * it relaunches the package's launch activity and ends the process.
 */
package cn.zalvodex.base

import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.util.TypedValue
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity

import cn.zalvodex.base.utils.BaseToolbarCenterUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar

import kotlin.system.exitProcess

/**
 * 基础的Activity框架系统
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Inflated exactly once in onCreate, with either the getLayoutId layout or a wrapper that
     * holds getRootView.
     */
    private lateinit var baseViewstubContent: ViewStub
    /**
     * Bound in onCreate but never inflated here; it is protected so subclasses can inflate it
     * themselves.
     */
    protected lateinit var baseViewstubLoading: ViewStub
    private lateinit var baseViewstubToolbar: ViewStub
    /**
     * Null until initToolbar runs, which creates it even when no toolbar layout was inflated;
     * onTitleChanged dereferences it with !!.
     */
    protected var toolbarCenterUtils: BaseToolbarCenterUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated after the system destroyed it.
        // The code starts the package's launch intent with CLEAR_TOP, then kills its own pid and
        // exits, so nothing below runs in that case.
        if (savedInstanceState != null) {
            // 被系统异常销毁,重启整个进程
            val intent = packageManager?.getLaunchIntentForPackage(packageName)
            intent?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
            Process.killProcess(Process.myPid())
            exitProcess(10)
        }

        setContentView(R.layout.base_activity_main)
        // The !! calls throw if base_activity_main lacks any of these three ids.
        baseViewstubContent = findViewById<ViewStub>(R.id.base_viewstub_content)!!
        baseViewstubToolbar = findViewById<ViewStub>(R.id.base_viewstub_toolbar)!!
        baseViewstubLoading = findViewById<ViewStub>(R.id.base_viewstub_loading)!!

        // Runs before the content and the subclass hooks, so toolbarCenterUtils already exists
        // when they run or set a title.
        initToolbar()

        // A non-zero layout id wins and getRootView is never called. If it is 0 and getRootView
        // returns null, the content stub stays uninflated.
        val layoutId = getLayoutId()
        if (layoutId != 0) {
            baseViewstubContent.layoutResource = layoutId
            baseViewstubContent.inflate()
        } else {
            val rootView = getRootView()
            if (rootView != null) {
                // A view built in code is placed inside the FrameLayout from
                // base_layout_main_content.
                baseViewstubContent.layoutResource = R.layout.base_layout_main_content
                val inflate = baseViewstubContent.inflate()
                val baseLayoutMainContentRoot =
                    inflate.findViewById<FrameLayout>(R.id.base_layout_main_content_root)!!
                baseLayoutMainContentRoot.addView(rootView)
            }
        }

        // 沉浸式的设置
        if (enableBar()) {
            ImmersionBar.with(this, false)
                .apply {
                    titleBarMarginTop(baseViewstubToolbar)//这里注意，当有Toolbar的时候需要加这句代码解决界面高度问题
                    statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                    transparentNavigationBar()
                    autoStatusBarDarkModeEnable(true)
                }
                .also {
                    val typedValue = TypedValue()
                    // With resolveRefs true, resourceId holds the resource that colorPrimary
                    // points to, and statusBarColor takes it as a colour resource.
                    theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
                    it.statusBarColor(typedValue.resourceId)
                }
                .init()
        }

        // 初始化路由系统
        initARouterInject()

        // Subclass hooks run after injection, so injected fields are already filled. initData gets
        // the intent that started this activity.
        initView(savedInstanceState)
        initView()
        initData(intent)
    }

    /**
     * 是否使能沉浸式模式
     */
    open fun enableBar(): Boolean = true


    /**
     * 初始化路由系统
     */
    protected open fun initARouterInject() {
        // ARouter fills this activity's @Autowired fields from the route's extras.
        ARouter.getInstance().inject(this)
    }

    /**
     * 取得toolbar的布局文件id
     */
    @LayoutRes
    @MainThread
    open fun getToolbarLayoutId(): Int {
        // The default is a toolbar with a centred title; overriding this to return 0 leaves the
        // toolbar stub empty.
        return R.layout.base_layout_toolbar_center_title
    }

    /**
     * 初始化自定义Toolbar视图
     */
    @MainThread
    protected open fun initToolbar() {
        // 设置默认的Toolbar视图
        val toolbarId = getToolbarLayoutId()
        // A layout id of 0 skips only the inflation; toolbarCenterUtils is still created below.
        if (toolbarId != 0) {
            baseViewstubToolbar.layoutResource = toolbarId
            baseViewstubToolbar.inflate()
        }
        toolbarCenterUtils = BaseToolbarCenterUtils(this)
    }

    /**
     * 初始化视图
     *
     * @param state 保存状态
     */
    @MainThread
    protected abstract fun initView(state: Bundle?)

    /**
     * 初始化视图中的内容
     */
    @MainThread
    protected abstract fun initView()

    /**
     * 初始化数据
     *
     * @param intent 传递的数据
     */
    @MainThread
    protected abstract fun initData(intent: Intent)

    /**
     * 取得内容根视图
     *
     * @return 内容的根视图
     */
    @MainThread
    protected abstract fun getRootView(): View?

    /**
     * 取得内容视图的Id
     *
     * @return 内容视图的Id
     */
    @LayoutRes
    @MainThread
    protected abstract fun getLayoutId(): Int

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        if (title != null) {
            // Titles set on the activity, for example through setTitle, are copied into the
            // centred toolbar title; a null title changes nothing.
            toolbarCenterUtils!!.setToolbarTitle(title.toString())
        }
    }
}
