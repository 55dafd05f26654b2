/*
 * Provides a base activity that builds a shared shell layout and inflates the subclass layout
 * through data binding into that shell's container. The shell holds a status bar placeholder view,
 * a toolbar and the container. onCreate fixes the order of setup: orientation, route injection,
 * EventBus registration, shell and status bar setup, binding, then the subclass hooks. Tagged
 * EventBus values arrive on the main thread and are filtered before they reach onEventReceived.
 * applyToolBarConfig ties a ToolbarStyle to the toolbar, the placeholder height and
 * setStatusBarStyle, so the toolbar margin and the placeholder space are set together.
 */
package com.ww.baselibrary

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ww.baselibrary.widget.MineToolBar
import app.navigation2.Router
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.theme.ToolbarStyle
import app.util2.TaggedValue

abstract class YFBaseActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Throws until onCreate has inflated the layout, so subclasses may call it from the hooks
     * onCreate runs but not from field initializers.
     */
    fun getBinding(): ViewDataBinding = bindingField ?: throw RuntimeException("请设置isUseDatabinding()方法")
    private var bindingField: ViewDataBinding? = null
    var container: RelativeLayout? = null

    var toolBar: MineToolBar? = null
    /*通用变量*/
    lateinit var mContext: Context
    /**
     * Reads the lateinit mContext, so it throws UninitializedPropertyAccessException before
     * onCreate assigns it.
     */
    val context: Context get() = mContext
    lateinit var activity:Activity
    var orientation = Configuration.ORIENTATION_PORTRAIT   //是否横屏Activity， 默认竖屏
    val limit = 20 //请求数据的LIMIT
    @JvmField
    var page = 1 // page of a paged request, from 1
    var ready = false
    private var lastEventTime: Long = 0;

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initListener()
    open fun initData(savedInstanceState: Bundle?) {}

    abstract fun loadData()

    abstract fun initOther()

    /**
     * 设置状态栏样式
     */
    open fun initStatusBar() {
        // By default the placeholder reserves the status bar height, the bar is colored with
        // status_bar_black and its icons stay light.
        adjustStatusBarHeight(true)
        setStatusBarStyle(R.color.status_bar_black, true, false)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is applied before any layout work, so a subclass must change orientation in its
        // field initializer for it to take effect.
        requestedOrientation = orientation
        mContext = this
        activity = this
        if (Router.initialized) {
            Router.autowire(this)
        }
        // isEventBusEnabled must return the same value here and in onDestroy so that register and
        // unregister pair up.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this)
        }

        // The shell must be set before initStatusBar and the findViewById calls, which look up
        // base_statusbar_view, base_container and base_toolbar inside it.
        setContentView(R.layout.activity_base)
        initStatusBar()
        container = findViewById(R.id.base_container)
        val rootView = findViewById<LinearLayout>(R.id.base_root_view)
        toolBar = findViewById(R.id.base_toolbar)
        // The container is passed only for layout params with attach set to false, and the binding
        // root is added explicitly on the next line.
        bindingField = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), container, false)
        container!!.addView(bindingField!!.root)
        // The subclass hooks run in this fixed order, so initView can use what initData prepared
        // and listeners are attached last, after loadData and initOther.
        initData(savedInstanceState)
        initView()
        loadData()
        initOther()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 是否接收EventBus消息。默认返回true接收，如果当前activity不要接收则改为false，减少开销。
     */
    open fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventBusCome(tv: TaggedValue?) {
        tv?.apply {
            when (kind) {
                //这两类事件只记录时间，5秒内不重复记录；其余事件交给onEventReceived
                99999999, 99999998 -> {
                    val tl = System.currentTimeMillis()
                    if (tl - lastEventTime > 5000) {
                        lastEventTime = tl;
                    }
                }
                else -> onEventReceived(this)
            }
        }

    }

    open fun onEventReceived(tv: TaggedValue) {}

    /**
     * Empty by default; as a sticky subscriber it also receives the last posted sticky TaggedValue
     * when register runs in onCreate.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onStickyEventBusCome(tv: TaggedValue?) {

    }

    /**
     * 调整状态栏高度，用于沉浸式效果
     * true ： 占位
     * false：不占位，启用实现沉浸式效果
     */
    fun adjustStatusBarHeight(isAdjust: Boolean) {
        // Looks up the platform status_bar_height dimension; if it is not found the id is 0 and
        // the height falls back to 0f, so passing true then also collapses the placeholder.
        val resourceId: Int = getResources().getIdentifier("status_bar_height", "dimen", "android")
        var height = if (resourceId > 0) getResources().getDimension(resourceId) else 0f
        if (isAdjust) {
            findViewById<View>(R.id.base_statusbar_view).run {
                val layoutParams = layoutParams
                layoutParams.height = height.toInt()
                this.layoutParams = layoutParams
            }
        } else {
            findViewById<View>(R.id.base_statusbar_view).run {
                val layoutParams = layoutParams
                layoutParams.height = 0
                this.layoutParams = layoutParams
            }
        }
    }

    /**
     * 设置状态栏颜色(底色,文字颜色)
     */
    open fun setStatusBarStyle(color: Int, colorStatusBar: Boolean, darkStatusBarIcons: Boolean) {
        // On API 35 and up, the bar is colored through the placeholder's background when window
        // insets arrive, and nothing is set when colorStatusBar is false. Below that, the layout
        // draws fullscreen behind the bar and the window status bar color is set directly,
        // transparent when colorStatusBar is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (colorStatusBar) {
                val statusBarView: View = findViewById(R.id.base_statusbar_view)
                //由占位View在收到窗口边衬时着色
                ViewCompat.setOnApplyWindowInsetsListener(statusBarView) { view, insets ->
                    view.setBackgroundColor(resources.getColor(color))
                    insets
                }
            }
        } else {
            val window = window.decorView
            window.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

            //修改颜色
            if (colorStatusBar) {
                this.window.statusBarColor = getResources().getColor(color)
            } else {
                this.window.statusBarColor = Color.TRANSPARENT
            }
        }
        //状态栏使用深色图标
        if (darkStatusBarIcons) {
            // This replaces the whole flag set, so LAYOUT_STABLE from the branch above is dropped;
            // when darkStatusBarIcons is false, the earlier flags are kept unchanged.
            this.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

    }

    //设置标题样式
    fun applyToolBarConfig(style: ToolbarStyle?, mToolBar: MineToolBar?) {
        // A null style leaves the toolbar and status bar untouched, while a null toolbar still
        // runs the status bar steps at the end.
        style ?: return
        mToolBar?.run {
            setLeftIcon(style.backIcon)
            setLeftVisibility(if (style.showBack) View.VISIBLE else View.GONE)
            setTitle(style.titleTextColor, style.title)
            // Without the status bar space, the toolbar gets a status-bar top margin and the
            // placeholder gap is set to 0 below, so the space moves rather than doubling.
            if (!style.statusBarSpace) {//沉浸展示
                // Only these three parent layout param types receive the margin; any other type
                // keeps its margin, though setLayoutParams still runs.
                if (this.getLayoutParams() is RelativeLayout.LayoutParams) {
                    val layoutParams = this.getLayoutParams() as RelativeLayout.LayoutParams
                    layoutParams.topMargin = this.statusBarHeight.toInt()
                } else if (this.getLayoutParams() is LinearLayout.LayoutParams) {
                    val layoutParams = this.getLayoutParams() as LinearLayout.LayoutParams
                    layoutParams.topMargin = this.statusBarHeight.toInt()
                } else if (this.getLayoutParams() is ConstraintLayout.LayoutParams) {
                    val layoutParams = this.getLayoutParams() as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = this.statusBarHeight.toInt()
                }
                this.setLayoutParams(this.getLayoutParams())
            }
            // findViewById resolves on the toolbar here, so bar_right is searched inside it; each
            // applied style resets the right button to no listener, hidden, empty text and 13sp.
            findViewById<View>(R.id.bar_right).setOnClickListener(null)
            setRightText(style.rightTextColor, View.GONE, "")
            findViewById<TextView>(R.id.bar_right).textSize = 13f
            setBackgroundColor(mContext.resources.getColor(style.barColor))
        }
        // Passing statusBarSpace false collapses the placeholder, which matches the top margin
        // given to the toolbar above.
        adjustStatusBarHeight(style.statusBarSpace)
        setStatusBarStyle(style.statusBarColor, style.colorStatusBar, style.darkStatusBarIcons)
    }

}
