/*
 * Shows the command view for one device. initView builds a DeviceWifiDelegate over
 * DeviceAboutViewModel, and loadData creates the InstructSender. initOther sets up the dialog and
 * a title bar whose history icon uses InstructHistoryClick. It also prepares the instruct view and
 * requests its data, with InstructDataCallback handling the reply. The property callback added in
 * initListener is removed in onDestroy.
 */
package com.ww.deviceaboutlibrary

import androidx.appcompat.app.d1_2
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.constraints.trackers.h_2
import app.binding.InstructViewBinding
import app.fragment.listeners.InstructSender
import app.instruct.InstructFieldCallback
import app.instruct.InstructHistoryClick
import app.instruct.InstructScreenCallbacks
import device.DeviceWifiDelegate
import app.request.InstructDataCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel

/**
 * 指令页面
 */
@Route(path = "/deviceaboutlibrary/InstructActivity")
class InstructActivity : AppBaseActivity() {

    var presenter: InstructSender? = null
    private var dialogBuilder: d1_2? = null
    var instructBinding: InstructViewBinding? = null
    var repository: DeviceWifiDelegate? = null

    @JvmField
    @Autowired(name="imei")
    var imei: String? = ""

    override fun getLayoutId(): Int = R.layout.activity_instruct


    override fun initView() {
        instructBinding = getBinding() as InstructViewBinding
        val model=ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
        repository= DeviceWifiDelegate(model, 28)
    }

    override fun initListener() {
        // observableHolder and propertyCallback are property initializers, so they exist by the
        // time this runs even though they are declared further down.
        observableHolder.e().addOnPropertyChangedCallback(propertyCallback)
    }

    override fun loadData() {
        presenter= InstructSender(context,this);
    }

    override fun initOther() {
        dialogBuilder = d1_2(context, 28).apply {
            a(instructBinding?.frameLayout)
            d = getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24110)
        }

        setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24198)).also {
            it?.addRightIcon(R.mipmap.ww_icon_insturct_his, "history")
            it?.setRightViewClick("history", InstructHistoryClick(this, 28))
        }

        instructBinding?.instructView?.let {
            // A null imei becomes the text "null". The request below reads the id back from the
            // view, not from this field.
            it.setImei(imei.toString());
            it.setRootLayoutId(R.layout.v4_instruct_view_instructions, null)
            it.hideHistoryBtn()
            showLoadingMessage()

            val params = HashMap<String, String?>()
            params["platformType"] = "2"
            params["imei"] = instructBinding?.instructView?.getImei().toString()

            // The loading message is shown first, and the request carries platformType "2" and the
            // imei.
            repository?.netForInstructViewData(null, params, InstructDataCallback(this, 4))
        }

        instructBinding?.instructView?.itemRenderInterface = InstructScreenCallbacks(this, 0)
    }

    val observableHolder = h_2(this)

    internal val propertyCallback = InstructFieldCallback(this, 2)

    override fun onDestroy() {
        super.onDestroy()
        observableHolder.e().removeOnPropertyChangedCallback(propertyCallback)
    }

    companion object {
        const val defaultMode = 0
    }

}
