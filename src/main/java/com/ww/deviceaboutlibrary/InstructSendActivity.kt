/*
 * Edits and sends one command for a device. initOther gives the send view the "imei" extra as its
 * placeholder and the parceled "data" extra as its instructBean. It also sets sendListener as the
 * item listener and adds a title bar whose right-hand send text runs InstructParamSend with that
 * view.
 */
package com.ww.deviceaboutlibrary

import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.constraints.trackers.h_2
import app.binding.InstructSendBinding
import app.instruct.InstructFieldCallback
import app.instruct.InstructParamSend
import app.callback2.SendItemListener
import device.DeviceWifiDelegate
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel

/**
 * 指令发送页面
 */
@Route(path = "/deviceaboutlibrary/InstructSendActivity")
class InstructSendActivity : AppBaseActivity() {


    var repository: DeviceWifiDelegate? = null

    private var sendBinding: InstructSendBinding? = null

    override fun getLayoutId(): Int = R.layout.activity_instruct_send


    override fun initView() {
        sendBinding = getBinding() as InstructSendBinding
        val model=ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
        repository= DeviceWifiDelegate(model, 28)
    }

    override fun initListener() {
        observableHolder.e().addOnPropertyChangedCallback(propertyCallback)
    }

    override fun loadData() {
    }

    override fun initOther() {
        sendBinding?.instructSendView?.let {

            // The title bar is set up only inside this block, so without a send view the page has
            // no title and no send button.
            setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.instruct_rs101111))?.let { bar ->
                bar.setRightText(com.ww.yfbaselibrary.R.color.ww_font_gry_btn, 0, getStringRes(com.ww.yfbaselibrary.R.string.instruct_send))
                bar.findViewById<View>(com.ww.baselibrary.R.id.bar_right).setOnClickListener(InstructParamSend(it, this))
            }

            if (intent != null) {
                it.placeholder = intent.getStringExtra("imei")
                // Absent extras leave placeholder and instructBean null.
                it.instructBean = intent.getParcelableExtra("data")
            }
            Log.e("TAG", "InstructSendView  ==>    ${it.placeholder}   ${it.instructBean} ")
            // sendListener is a property initializer, so it is already built even though it is
            // declared below.
            it.itemListener = sendListener
            it.initView { false }
        }
    }

    val observableHolder = h_2(this)

    /**
     * Added in initListener and removed in onDestroy.
     */
    private val propertyCallback = InstructFieldCallback(this, 4)

    private val sendListener = SendItemListener(this)

    override fun onDestroy() {
        super.onDestroy()
        observableHolder.e().removeOnPropertyChangedCallback(propertyCallback)
    }

    companion object {
        const val defaultMode = 0
    }
}
