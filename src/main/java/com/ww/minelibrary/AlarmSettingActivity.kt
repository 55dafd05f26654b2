/*
 * Shows the alarm settings and saves each change at once. loadData sets the date picker's unit and
 * button labels, creates an empty AlarmSettingBean and asks AlarmViewModel for the server's
 * settings, which are observed with AlarmSettingObserver. onSettingClick handles rows by index.
 * Indices 0, 1, 2 and 5 flip one Boolean in setting and post the whole bean again. Indices 3 and 4
 * open other screens by route path, and 6 and 7 open a time picker. viewModel is created in
 * initView; while it is null, fetching and saving only show the loading message.
 */
package com.ww.minelibrary

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.widget.j4_2
import androidx.databinding.g_2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.AlarmSettingBean
import com.ww.commonlibrary.viewmodel.AlarmViewModel
import app.callbacks.AlarmDateListener
import app.callbacks.AlarmSettingObserver
import app.helper.DialogHelper
import app.mine.databinding.AlarmSettingBaseBinding
import app.timefilter.DefaultFlags
import java.text.SimpleDateFormat

/**
 * 报警设置
 */
@Route(path = "/minelibrary/AlarmSettingActivity")
class AlarmSettingActivity : AppBaseActivity() {
    /**
     * Bound to the layout as its view model in initView; onSettingClick reads the toggle values
     * back through it.
     */
    @JvmField var switches: j4_2? = null
    @JvmField var layoutBinding: AlarmSettingBaseBinding? = null
    var viewModel: AlarmViewModel? = null
    @JvmField var setting: AlarmSettingBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_alarm_setting
    }

    override fun initView() {
        //设置状态，开关状态
        switches = j4_2(this)
        layoutBinding = getBinding() as AlarmSettingBaseBinding?
        layoutBinding?.setHandler(this)
        layoutBinding?.setViewModel(switches) //初始化开关的VM
        viewModel = ViewModelProvider(this).get(AlarmViewModel::class.java)
    }

    override fun initListener() {

    }

    override fun loadData() {
        DefaultFlags.defaultSpec.setUnitLabels(com.ww.datepicklibrary.R.string.p_year, com.ww.datepicklibrary.R.string.p_month,
                com.ww.datepicklibrary.R.string.p_day, com.ww.datepicklibrary.R.string.p_hour,
                com.ww.datepicklibrary.R.string.p_minute, com.ww.datepicklibrary.R.string.p_second)
        DefaultFlags.defaultSpec.setButtonLabels(com.ww.yfbaselibrary.R.string.instruct_confirm, com.ww.yfbaselibrary.R.string.instruct_cancle)
        setting = AlarmSettingBean()
        fetchAlarmSetting()
    }

    override fun initOther() {
        setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24012))
    }

    fun onSettingClick(view: View, index: Int) {
        when (index) {
            DEFAULT_INDEX -> {
                // The value read through switches is cast to Boolean?. If it is null, nothing
                // changes and no save is sent; otherwise setting takes the opposite value. The
                // same pattern is used for indices 1, 2 and 5.
                val msgState = switches?.e()?.b as Boolean?
                msgState?.let {
                    setting?.receiveMessage = !it
                    saveSetting()
                }
            }
            1 -> {
                val ringState = (switches?.c as g_2<*>?)?.b as Boolean?
                ringState?.let {
                    setting?.ring = !it
                    saveSetting()
                }
            }
            2 -> {
                val shakeState = (switches?.d as g_2<*>?)?.b as Boolean?
                shakeState?.let {
                    setting?.shake = !it
                    saveSetting()
                }
            }
            3 -> {
                navigateTo(this, "/minelibrary/SwitchVoiceActivity", null)
            }
            4 -> {
                navigateTo(this, "/minelibrary/ReceiveAlarmTypeActivity", null)
            }
            5 -> {
                val isFullDay = switches?.a()?.b as Boolean?
                isFullDay?.let {
                    setting?.fullDay = !it
                    saveSetting()
                }
            }
            6 -> {
                // Only positions 3 and 4 of the flag array are true. In the order the unit labels
                // were set in loadData, these are hour and minute, matching the HH:mm value that
                // parseTimeToMillis reads. The listener gets 0 here and 1 for the end-time row.
                DialogHelper.showPicker(context, parseTimeToMillis(setting?.startTime), arrayOf(false, false, false, true, true, false), AlarmDateListener(this, 0))
            }
            7 -> {
                DialogHelper.showPicker(context, parseTimeToMillis(setting?.endTime), arrayOf(false, false, false, true, true, false), AlarmDateListener(this, 1))
            }
        }
    }

    /**
     * Puts today's date in front of an HH:mm string, so "08:30" becomes today at 08:30 in epoch
     * millis in the default time zone. A null time becomes the text "null", fails to parse and
     * falls back to the current time, as does any bad format.
     */
    fun parseTimeToMillis(time: String?) = try {
        val format = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
        SimpleDateFormat("yyyy-MM-dd HH:mm").parse("$format $time").time
    } catch (ex: Exception) {
        ex.printStackTrace()
        System.currentTimeMillis()
    }

    /**
     * 拉取警报设置信息
     */
    fun fetchAlarmSetting() {
        showLoadingMessage()
        viewModel?.getServerAlarmSetting(HashMap())?.observe(this, AlarmSettingObserver(this, 0))
    }

    /**
     * 保存设置
     */
    fun saveSetting() {
        showLoadingMessage()
        // The whole bean is serialized, not just the changed flag, so every save sends all fields.
        // Gson leaves out null fields by default.
        viewModel?.saveAlarmSetting(Gson().toJson(setting))?.observe(this, AlarmSettingObserver(this, 1))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
