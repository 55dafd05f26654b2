/*
 * Lists the general alarm types as switch rows and sends the ids of those switched on when the
 * user leaves, by the title bar icon or the back key. The adapter shares the alarmTypes list, so
 * toggling a row changes the bean that saveAlarmTypes later reads. Loading goes through
 * AlarmViewModel.getAlarmTypes with an empty parameter map. Saving posts a JSON array of id
 * strings, and both results are observed by ReceiveAlarmTypeCallback, built with 0 for the load
 * and 1 for the save.
 */
package com.ww.minelibrary

import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ReceiveAlarmTypeCallback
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
 * 接收报警类型设置的ACTIVITY
 */
@Route(path = "/minelibrary/ReceiveAlarmTypeActivity")
class ReceiveAlarmTypeActivity : AppBaseActivity() {
    companion object {
        @JvmField
        var INITIAL_FLAG = 0
    }

    /**
     * Filled in initView; it is read lazily by the adapter when the recycler view is attached.
     */
    private var binding: ActivityReceiveAlarmTypeBinding? = null
    var viewModel: AlarmViewModel? = null
    @JvmField
    var adapter: AppCommonAdapter<AlarmTypeBean>? = null
    /**
     * Backing list passed to the adapter by reference; the beans in it hold the on or off state
     * shown by each switch.
     */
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
                // Default back is switched off so that the custom left click can save before
                // calling finish.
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
                // The switch and the whole row both report child clicks, so either tap toggles
                // needAlarm; the switch state is always rebuilt from the bean in convert.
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
                        // Toggle then notify: the row is rebound and convert sets the switch from
                        // the flipped flag.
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
        // The request is sent with an empty map, so no filter parameters reach getAlarmTypes.
        val params = HashMap<String, String>()
        // The lambda lets the view model build the observer itself; the unchecked cast narrows it
        // to the generic Observer type the method expects.
        @Suppress("UNCHECKED_CAST")
        viewModel?.getAlarmTypes(map = params, owner = this, obs = {
            ReceiveAlarmTypeCallback(this, 0) as Observer<BaseProcessData<MutableList<AlarmTypeBean>>>
        })
    }

    /**
     * 保存报警类型
     */
    fun saveAlarmTypes() {
        // For example, ids 2 (on) and 4 (off) give ["2"], serialized by Gson to the JSON text
        // ["2"]; if nothing is on, the JSON is [].
        val valTypes = ArrayList<String>()
        alarmTypes?.apply {
            forEach {x ->
                if (x.needAlarm) {
                    valTypes.add(x.alarmTypeId.toString())
                }

            }
        }

        // Here this is the activity, used as the lifecycle owner; callback code 1 marks the save
        // result, and if viewModel is null nothing is sent.
        viewModel?.saveAlarmTypes(Gson().toJson(valTypes))?.observe(this, ReceiveAlarmTypeCallback(this, 1))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The save runs before super handles the key, so the request leaves before any default
        // back handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            saveAlarmTypes()
        }

        return super.onKeyDown(keyCode, event)
    }

}
