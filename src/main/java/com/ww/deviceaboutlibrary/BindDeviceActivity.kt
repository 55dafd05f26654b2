/*
 * Lets the user bind a device by typing or scanning its IMEI. The layout is bound to this activity
 * and to deviceTracker, whose e() observable receives bindCallback in initListener and loses it in
 * onDestroy. clickRegister checks the text, records it in imei and firstBind, then calls
 * DeviceAboutViewModel.bindDeviceOverSea and passes the LiveData result to BindResultObserver.
 * clickScan asks for the camera permission through TestDialogFragment, and scan results come back
 * through activityResultLauncher to BindScanResult. initOther fills in the title, a
 * package-dependent tip and a banner of help images.
 */
package com.ww.deviceaboutlibrary

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import callback.BindScanResult
import androidx.databinding.ObservableField
import androidx.work.impl.constraints.trackers.h_2
import callback.BindResultObserver
import callback.BindInputWatcher
import callback.PermissionResultCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavivik.library.aspect.TestDialogFragment
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.quavivik.library.aspect.annotation.HideKeyBoard
import com.to.aboomy.pager2banner.IndicatorView
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.yfbaselibrary.R as BaseR
import process.ProcessUtils
import contract.StartForResultContract as ResultContract
import app.binding.BindDeviceBinding
import app.binding.BindDeviceBindingImpl
import com.blankj.utilcode.util.AppUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * ARouter path under which this activity is registered; callers must use the same string to open
 * it.
 */
@Route(path = "/deviceaboutlibrary/BindDeviceActivity")
class BindDeviceActivity : AppBaseActivity() {

    @JvmField
    var binding: BindDeviceBinding? = null
    @JvmField
    var viewModel: DeviceAboutViewModel? = null
    @JvmField
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var imei: String? = null
    @JvmField
    val requestCode = 417003
    @JvmField
    val deviceTracker: h_2? = h_2(this)

    init {
        ArrayList<Any>()
    }

    /**
     * Held as a single instance so that the callback removed in onDestroy is the same object that
     * initListener added.
     */
    @JvmField
    val bindCallback = BindInputWatcher(this)
    /**
     * Set to true in clickRegister whenever the submitted IMEI differs from the previous one.
     */
    @JvmField
    var firstBind: Boolean = true

    /**
     * Runs on the register button: blank input stops with a toast, otherwise loading is shown and
     * the bind request starts for the trimmed text.
     */
    @ClickFeedback
    @HideKeyBoard
    fun clickRegister(view: View) {
        val tracker = deviceTracker
        val input = tracker?.e()?.get()?.trim()
        // Input is trimmed before the check, so whitespace-only text such as "  " becomes "" and
        // shows the toast.
        val isValid = if (TextUtils.isEmpty(input)) {
            ToastUtils.showShort(getStringRes(BaseR.string.string_ww_25142))
            false
        } else {
            true
        }
        if (isValid) {
            (tracker?.c as ObservableField<String>?)?.set("")
            showLoading()
            val imeiText = tracker?.e()?.get()!!.trim()
            // Compares against the previous submission: a new value such as "123" after "456" sets
            // firstBind to true, while resubmitting the same value leaves firstBind as it was.
            if (this.imei == imeiText) {
                if (this.imei.isNullOrEmpty()) {
                    this.firstBind = true
                }
            } else {
                this.firstBind = true
            }
            // Stored after the comparison so the next click compares against this submission.
            this.imei = imeiText
            val vm = viewModel
            if (vm != null) {
                // The request body is a map with a single "imei" entry.
                val liveData = vm.bindDeviceOverSea(HashMap<String, String>().apply {
                    put("imei", imeiText)
                })
                // Each click adds a new observer tied to this activity's lifecycle, and each
                // observer is given the IMEI it was sent for.
                liveData?.observe(this, BindResultObserver(this, imeiText))
            }
        }
    }

    @ClickFeedback
    @HideKeyBoard
    fun clickScan(view: View) {
        val permissions = ArrayList<String>()
        permissions.add("android.permission.CAMERA")
        // The permission outcome goes to PermissionResultCallback, which is built with this
        // activity and the value 1.
        TestDialogFragment.requestPermissions(TestDialogFragment(this), permissions, PermissionResultCallback(this, 1))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_device
    }

    override fun initView() {
        // The base class's binding is cast to the generated type; a layout with any other binding
        // class throws here.
        this.binding = getBinding() as BindDeviceBinding
        val bindingImpl = this.binding as BindDeviceBindingImpl
        bindingImpl.mActivity = this
        // Follows the pattern of a generated setter: the dirty bit is set under the binding's
        // lock, the change is notified, and executePendingBindings applies mActivity to the views
        // at once.
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 8L
        }
        bindingImpl.notifyPropertyChanged(1)
        bindingImpl.executePendingBindings()
        // Passes deviceTracker to the layout as its state variable.
        binding?.setState(deviceTracker)
        // 获取该activity的viewModel
        viewModel =
            ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
    }

    override fun initListener() {
        val tracker = deviceTracker
        if (tracker != null) {
            tracker.e().addOnPropertyChangedCallback(this.bindCallback)
        }
    }

    // 加载数据
    override fun loadData() {
    }

    override fun initOther() {
        setupTitleBar(getStringRes(BaseR.string.string_ww_24000))
        val tipView = binding?.tip
        if (tipView != null) {
            // The tip is shown only for these two application ids; any other package hides it with
            // GONE.
            val packages = arrayOf("com.ww.trackerone", "com.ww.trackeronecam")
            val packageName: String = AppUtils.getAppPackageName()
            tipView.visibility = if (packageName in packages) View.VISIBLE else View.GONE
        }
        val indicator = IndicatorView(this).also { indicator ->
            indicator.e = Color.parseColor("#CCCCCC")//设置未选中指示器的颜色
            indicator.f = Color.parseColor("#0074FD")//设置选中指示器的颜色
        }
        val adapter: BaseQuickAdapter<Int, BaseViewHolder> = ImageAdapter()
        // When IPC is supported the banner gets two images with the IPC tip first; otherwise it
        // gets only the general tip.
        if (ProcessUtils.isIpcSupported()) {
            adapter.setNewData(
                arrayListOf(
                    R.mipmap.icon_ww_ipc_bind_tip,
                    R.mipmap.icon_ww_bind_tip,
                )
            )
        } else {
            adapter.setNewData(
                arrayListOf(
                    R.mipmap.icon_ww_bind_tip,
                )
            )
        }
        val banner = binding?.banner
        if (banner != null) {
            // Any indicator already on the banner is removed before the new one is set, so only
            // one indicator stays attached.
            val oldIndicator = banner.c
            if (oldIndicator != null) {
                banner.removeView(oldIndicator.view)
            }
            banner.c = indicator
            banner.addView(indicator.view, banner.c.params)
            banner.g = 5000L
            banner.setAdapter(adapter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceTracker?.e()?.removeOnPropertyChangedCallback(this.bindCallback)
    }

    override fun onStart() {
        super.onStart()
        // Results from launches that use ResultContract are delivered to BindScanResult.
        activityResultLauncher = registerForActivityResult(ResultContract(), BindScanResult(this))
    }

    /**
     * Banner adapter whose items are drawable resource ids; each one is shown in the R.id.icon
     * ImageView of adapter_bind_device_banner.
     */
    class ImageAdapter(
    ) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.adapter_bind_device_banner) {

        override fun convert(helper: BaseViewHolder, item: Int) {
            val imageView: ImageView = helper.getView(R.id.icon)
            imageView.setImageResource(item)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
