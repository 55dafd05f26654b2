/*
 * Shows the alarm types that can be sent by email as a list of switches, and saves the ones
 * switched on when the user leaves. The adapter is built over the shared alarmTypes list, so those
 * beans are both what the rows show and what saveAlarmTypes reads. Tapping a row flips the bean's
 * needAlarm flag and redraws that row. Loading and saving both go through AlarmViewModel with a
 * ReceiveAlarmEmailTypeCallback observer, built with 0 for the load and 1 for the save.
 */
package com.ww.minelibrary

import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ReceiveAlarmEmailTypeCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.google.gson.Gson
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.commonlibrary.bean.AlarmTypeBean
import com.ww.commonlibrary.viewmodel.AlarmViewModel
import com.ww.yfbaselibrary.R
import com.ww.yfbaselibrary.widget.SwitchButton
import databinding.ActivityReceiveAlarmTypeBinding
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData

/**
 * 接收报警邮件类型设置的ACTIVITY
 */
@Route(path = "/minelibrary/ReceiveAlarmEmailTypeActivity")
class ReceiveAlarmEmailTypeActivity : AppBaseActivity() {
    companion object {
        @JvmField
        var INITIAL_FLAG = 0
    }

    /**
     * Set in initView; the adapter's initRecyclerView reads its recyclerView, and while it is null
     * the safe call attaches nothing.
     */
    private var binding: ActivityReceiveAlarmTypeBinding? = null
    var viewModel: AlarmViewModel? = null
    @JvmField
    var adapter: AppCommonAdapter<AlarmTypeBean>? = null
    @JvmField
    val alarmTypes = ArrayList<AlarmTypeBean>()
    override fun getLayoutId(): Int {
        return com.ww.minelibrary.R.layout.activity_receive_alarm_type
    }

    override fun initView() {
        binding = getBinding() as ActivityReceiveAlarmTypeBinding
        viewModel = ViewModelProvider(this).get(AlarmViewModel::class.java)
    }

    override fun initListener() {

    }

    override fun loadData() {

    }

    override fun initOther() {
        setupTitleBar(getStringRes(R.string.string_ww_24028))
            ?.apply {
                // Default back is turned off so that the left icon runs saveAlarmTypes before
                // finish, and no exit through the title bar skips the save.
                defaultBackEnabled = false
                setLeftIcon(R.mipmap.app_back_black)
                setLeftClick { saveAlarmTypes(); finish() }
            }

        adapter = object : AppCommonAdapter<AlarmTypeBean>(
            context,
            com.ww.minelibrary.R.layout.adapter_receive_alarm_type,
            alarmTypes
        ) {
            override fun convert(holder: MineBaseViewHolder, item: AlarmTypeBean) {
                holder.setText(com.ww.minelibrary.R.id.name, item.name)
                // Both the switch and the whole row register for child clicks, so a tap on either
                // reaches onItemChildClick and toggles the same flag; the switch is always set
                // from the bean on bind.
                holder.addOnClickListener(com.ww.minelibrary.R.id.checked)
                (holder.getView(com.ww.minelibrary.R.id.checked) as SwitchButton)
                    .setChecked(item.needAlarm)
                holder.addOnClickListener(com.ww.minelibrary.R.id.root_view)
            }

            override fun initRecyclerView(mContext: Context, mAdapter: RecyclerView.Adapter<*>) {
                attachRecyclerView(binding?.recyclerView)
            }

            override fun onItemChildClick(view: View, position: Int) {
                val alarmTypeBean = adapter?.getItem(position)
                alarmTypeBean?.also {
                    // Flipping the flag and then notifying the row makes convert run again, which
                    // redraws the switch from the new value.
                    alarmTypeBean.needAlarm = !alarmTypeBean.needAlarm
                    adapter?.notifyItemChanged(position)
                }
            }
        }

        loadAlarmTypes()
    }

    /**
     * 加载报警类型
     */
    fun loadAlarmTypes() {
        showLoadingMessage()
        // The view model is given a lambda that builds the observer, not the observer itself; the
        // cast is unchecked because it narrows to the generic Observer type.
        @Suppress("UNCHECKED_CAST")
        viewModel?.getEmailAlarmTypes(owner = this, obs = {
            ReceiveAlarmEmailTypeCallback(this, 0) as Observer<BaseProcessData<MutableList<AlarmTypeBean>>>
        })
    }

    /**
     * 保存报警类型
     */
    fun saveAlarmTypes() {
        // Collects the ids of enabled types as strings. For example, beans 3 (on), 5 (off) and 7
        // (on) give ["3","7"], which Gson turns into the JSON text ["3","7"]; with none on, it
        // sends [].
        val valTypes = ArrayList<String>()
        alarmTypes?.apply {
            forEach {x ->
                if (x.needAlarm) {
                    valTypes.add(x.alarmTypeId.toString())
                }

            }
        }

        viewModel?.apply {
            // The labelled this is needed because inside apply the bare this is the view model;
            // the returned value is observed with callback code 1.
            saveEmailAlarmSettingTypes(Gson().toJson(valTypes))?.observe(this@ReceiveAlarmEmailTypeActivity, ReceiveAlarmEmailTypeCallback(this@ReceiveAlarmEmailTypeActivity, 1))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key triggers a save, and the event still goes to super, so default back
        // handling follows once the save request is sent.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            saveAlarmTypes()
        }

        return super.onKeyDown(keyCode, event)
    }

}
