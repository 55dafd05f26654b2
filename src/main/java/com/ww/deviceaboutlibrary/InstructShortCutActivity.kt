/*
 * Shows the shortcut-instruction screen for one device. It passes the imei to the embedded
 * instructShortCutView, requests the shortcut list from DeviceAboutViewModel through
 * DeviceWifiDelegate, and puts a history icon in the title bar. initView creates the view model
 * and the delegate that initOther later uses; since every use is null-safe, a missing delegate
 * silently skips the request. A property callback is attached in initListener and detached in
 * onDestroy. The companion shows a confirm dialog with the shared confirm and cancel texts.
 */
package com.ww.deviceaboutlibrary

import android.view.View
import androidx.appcompat.app.d1_2
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.constraints.trackers.h_2
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import app.binding.InstructShortCutBinding
import com.ww.yfbaselibrary.R
import app.dialog3.DialogClickListener
import app.dialog3.DialogHelper
import app.fragment.listeners.InstructSender
import handler.ResultHandler
import kotlin.jvm.internal.Ref
import app.instruct.InstructScreenCallbacks
import app.instruct.InstructFieldCallback
import app.instruct.InstructHistoryClick
import device.DeviceWifiDelegate
import app.listeners2.BaseDialog
import app.report.ProcessResultCallback
import app.wifi.WifiSelectionImpl

/**
 * 快捷指令
 */
@Route(path = "/deviceaboutlibrary/InstructShortCutActivity")
class InstructShortCutActivity : AppBaseActivity() {

    var shortCutBinding: InstructShortCutBinding? = null

    var presenter: InstructSender? = null

    var adapter: WifiSelectionImpl? = null

    @JvmField
    var imei = ""

    var viewModel: DeviceAboutViewModel? = null

    val imeiObservable = h_2(this)

    /**
     * Kept in a field so onDestroy removes the exact instance that initListener added.
     */
    val propertyCallback = InstructFieldCallback(this, 5)

    var modelHolder: DeviceWifiDelegate? = null

    var dialogProvider: d1_2? = null

    override fun getLayoutId() = com.ww.deviceaboutlibrary.R.layout.activity_instruct_short_cut
    override fun initView() {
        shortCutBinding = getBinding() as InstructShortCutBinding
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
        // The delegate exists only if the view model was created; without it initOther sends no
        // shortcut request.
        modelHolder = viewModel?.let { DeviceWifiDelegate(it, 28) }
    }

    override fun initListener() {
        imeiObservable.e().addOnPropertyChangedCallback(propertyCallback)
    }

    override fun loadData() {
        adapter = viewModel?.let { WifiSelectionImpl(it) }
        presenter = InstructSender(context, this)
    }

    override fun initOther() {
        dialogProvider = d1_2(context, 28).apply {
            a(shortCutBinding?.frameLayout)
            d = getStringRes(R.string.string_ww_24110)
        }

        setupTitleBar(getStringRes(R.string.string_ww_25042))?.run {
            //右侧图标
            addRightIcon(com.ww.deviceaboutlibrary.R.mipmap.ww_icon_insturct_his, "history")
            //设置右侧按钮点击事件
            setRightViewClick("history", InstructHistoryClick(this@InstructShortCutActivity, 0))
        }

        shortCutBinding?.apply {
            instructShortCutView.imei = imei
            instructShortCutView.initView()
            showLoadingMessage()
            // platformType is fixed at "2", and imei is read back from the view after it was set
            // from this activity's imei.
            val params: MutableMap<String, String> = HashMap()
            params["platformType"] = "2"
            params["imei"] = instructShortCutView.imei.toString()
            modelHolder?.run {
                val immediatePost = ResultHandler(this@InstructShortCutActivity, 5)
                params.remove("lang")
                (target as DeviceAboutViewModel?)?.let {
                    it.instructionShortCutViewList(params as HashMap<String, Any>, null, ProcessResultCallback(immediatePost, 1))
                }
            }
        }

        shortCutBinding?.instructShortCutView?.itemRenderInterface = InstructScreenCallbacks(this, 1)
    }

    companion object {

        /**
         * The dialog reference is shared with DialogClickListener so the listener can reach the
         * dialog it belongs to. The animation style is applied only if showConfirmDialog returned
         * a dialog.
         */
        fun showConfirmDialog(
            activity: InstructShortCutActivity,
            title: String,
            content: String,
            listener: View.OnClickListener
        ) {
            activity.run {
                val mCustomDialog = Ref.ObjectRef<BaseDialog?>()
                mCustomDialog.element = DialogHelper.showConfirmDialog(
                    context, title, content,
                    getStringRes(R.string.instruct_confirm),
                    getStringRes(R.string.instruct_cancle),
                    DialogClickListener(mCustomDialog, listener, 5), null, 3552
                )
                mCustomDialog.element?.setAnimationStyle(R.style.AnimCenter)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        imeiObservable.e()?.removeOnPropertyChangedCallback(
            propertyCallback
        )
    }

}
