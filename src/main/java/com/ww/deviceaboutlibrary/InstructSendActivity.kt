package com.ww.deviceaboutlibrary

import android.util.Log
import android.view.View
import androidx.appcompat.app.ViewModelProvider
import androidx.work.impl.constraints.trackers.ObservableHolder
import app.binding.InstructSendBinding
import app.callback2.ObservableCallback
import app.callback2.SendItemListener
import app.repository.InstructRepository
import app.view.support.ViewTreeLookup
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.datepicker.ClickHandler
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel

/**
 * 指令发送页面
 */
@Route(path = "/deviceaboutlibrary/InstructSendActivity")
class InstructSendActivity : AppBaseActivity() {


    private var repository: InstructRepository? = null

    private var sendBinding: InstructSendBinding? = null

    override fun getLayoutId(): Int = R.layout.activity_instruct_send


    override fun initView() {
        sendBinding = binding as InstructSendBinding
        val model=ViewModelProvider(this)[DeviceAboutViewModel::class.java]
        repository= InstructRepository(model, 28)
    }

    override fun initListener() {
        observableHolder.observable.addOnPropertyChangedCallback(propertyCallback)
    }

    override fun loadData() {
    }

    override fun initOther() {
        sendBinding?.instructSendView?.let {

            setupTitleBar(getResString(com.ww.yfbaselibrary.R.string.instruct_rs101111))?.let { bar ->
                bar.setRightText(com.ww.yfbaselibrary.R.color.ww_font_gry_btn, 0, getResString(com.ww.yfbaselibrary.R.string.instruct_send))
                // The click handler receives the send view, not the activity, so the send action
                // is bound to that view.
                bar.findViewById<View>(com.ww.baselibrary.R.id.bar_right).setOnClickListener(ClickHandler(it, 29))
            }

            if (intent != null) {
                // placeholder holds the "imei" extra and instructBean holds the "data" parcelable.
                // Either is null when its extra is absent.
                it.placeholder = intent.getStringExtra("imei")
                it.instructBean = intent.getParcelableExtra("data")
            }
            // Logged at error level on every open.
            Log.e("TAG", "InstructSendView  ==>    ${it.placeholder}   ${it.instructBean} ")
            // Assigned before initView so the listener is already set when the view is built.
            it.itemListener = sendListener
            it.initView(ViewTreeLookup.FALSE_PREDICATE)
        }
    }

    private val observableHolder = ObservableHolder(this)

    private val propertyCallback = ObservableCallback(this, 4)

    private val sendListener = SendItemListener(this)

    override fun onDestroy() {
        super.onDestroy()
        observableHolder.observable?.removeOnPropertyChangedCallback(propertyCallback)
    }

    companion object {
        const val defaultMode = 0
    }
}
