/*
 * Runs the alarm email settings screen. It loads the server's email alarm setting, lets switches
 * and time pickers change an AlarmEmailSettingBean, and saves the bean back as JSON. Both loading
 * and saving go through AlarmViewModel and report to AlarmEmailObserver, with tag 0 for loading
 * and 2 for saving. onSwitchClick routes each layout action by type. Type 8 builds a change-email
 * dialog on the d1_2 helper created in loadData, wiring send, confirm, close and code-input
 * handlers. Until loadData has run, dialogHelper is null and type 8 opens nothing.
 */
package com.ww.minelibrary

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.d1_2
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.widget.j4_2
import app.callbacks.AlarmEmailDateListener
import app.callbacks.AlarmEmailCodeTick
import app.callbacks.AlarmEmailCodeWatcher
import app.callbacks.AlarmEmailConfirmClickListener
import app.callbacks.AlarmEmailDialogDismiss
import app.callbacks.AlarmEmailObserver
import app.callbacks.AlarmEmailSendClickListener
import app.callbacks.AlarmEmailSendCode
import app.callbacks.AlarmEmailSubmit
import app.listeners2.BaseDialog
import app.listeners2.DialogStyles
import app.report.TextChangeWatcher
import com.bumptech.glide.manager.i_2
import timer.TickTimer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.AlarmEmailSettingBean
import com.ww.commonlibrary.viewmodel.AlarmViewModel
import com.ww.commonlibrary.viewmodel.LoginViewModel
import app.mine.databinding.AlarmEmailBaseBinding
import app.helper.DialogHelper
import app.timefilter.DefaultFlags
import java.text.SimpleDateFormat

@Route(path = "/minelibrary/AlarmEmailSettingActivity")
class AlarmEmailSettingActivity : AppBaseActivity() {
    companion object {
        const val defaultCode = 0
    }

    @JvmField var loginViewModel: LoginViewModel? = null
    @JvmField var dialogHelper: d1_2? = null
    @JvmField var binding: AlarmEmailBaseBinding? = null
    @JvmField var switchHelper: j4_2? = null
    var alarmViewModel: AlarmViewModel? = null
    @JvmField var alarmSetting: AlarmEmailSettingBean? = null
    @JvmField var selectedTime: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_alarm_email_setting
    }

    override fun initView() {
        switchHelper = j4_2(this)
        binding = getBinding() as AlarmEmailBaseBinding?
        binding?.mHandler = this
        binding?.setViewModel(switchHelper)
        alarmViewModel = ViewModelProvider(this).get(AlarmViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initListener() {

    }

    override fun loadData() {
        dialogHelper = d1_2(context, 26)
        //初始化时间选择器参数
        DefaultFlags.defaultSpec.run {
            setUnitLabels(com.ww.datepicklibrary.R.string.p_year,
                com.ww.datepicklibrary.R.string.p_month,
                com.ww.datepicklibrary.R.string.p_day,
                com.ww.datepicklibrary.R.string.p_hour,
                com.ww.datepicklibrary.R.string.p_minute,
                com.ww.datepicklibrary.R.string.p_second)
            setButtonLabels(com.ww.yfbaselibrary.R.string.instruct_confirm,
                com.ww.yfbaselibrary.R.string.instruct_cancle)
        }
        // An empty bean exists before the request, so switch clicks made before the load finishes
        // still write into a non-null bean.
        alarmSetting= AlarmEmailSettingBean()
        loadEmailSetting()
    }

    override fun initOther() {
        setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24238))
    }

    /**
     * 点击事件
     */
    fun onSwitchClick( view: View, type: Int) {
       when(type){
            0 -> {
                switchHelper?.e()?.apply {
                    (this.get() as Boolean?)?.let {
                        // The current switch value is turned into its opposite as 1 or 0: false
                        // gives 1 and true gives 0. The change is then saved at once.
                        alarmSetting?.receiveMessage = if(!it) 1 else 0
                        saveEmailSetting(false)
                    }
                }
            }
            5 -> {
                switchHelper?.a()?.apply {
                    (this.get() as Boolean?)?.let {
                        alarmSetting?.fullDay = if(!it) 1 else 0
                        saveEmailSetting(false)
                    }
                }
            }
            6 ->{
                // The flag array enables only the hour and minute columns. The picker opens at
                // today's date with the stored start time, and AlarmEmailDateListener with tag 0
                // receives the choice.
                DialogHelper.showPicker(context, parseTimeToMillis(alarmSetting?.startTime),
                    arrayOf(false, false, false, true, true, false),AlarmEmailDateListener(this,0))
            }
            7 ->{
                // Works the same as type 6 but for the end time, reported with tag 1.
                DialogHelper.showPicker(context, parseTimeToMillis(alarmSetting?.endTime),
                    arrayOf(false, false, false, true, true, false),AlarmEmailDateListener(this,1))
            }
            8 ->{
                val helper = dialogHelper
                if (helper != null) {
                    var dialogText: String? = null
                    val emailText: TextView? = binding?.emailText
                    if (emailText != null) {
                        // The trimmed on-screen email prefills the dialog. Blank text becomes
                        // empty, and a missing view leaves it null.
                        dialogText = emailText.text?.toString()?.trim()
                        if (dialogText.isNullOrEmpty()) {
                            dialogText = ""
                        }
                    }
                    val sendAction = AlarmEmailSendCode(this)
                    val confirmAction = AlarmEmailSubmit(this)
                    // 重置倒计时
                    (helper.d as i_2?)?.h()
                    val timerHolder = i_2(3, 0)
                    helper.d = timerHolder
                    val tickAction = AlarmEmailCodeTick(helper)
                    // TickTimer gets 60000 ms and 1000 ms along with AlarmEmailCodeTick, which
                    // holds the helper.
                    timerHolder.b = TickTimer(60000L, 1000L, tickAction)
                    (helper.c as BaseDialog?)?.dismiss()
                    val dialog = BaseDialog(helper.context as Context, DialogStyles.defaultStyle)
                    dialog.layoutId = com.ww.commonlibrary.R.layout.dialog_change_alarm_email
                    dialog.cancelOnBack = true
                    dialog.cancelOnTouchOutside = false
                    dialog.dimAmount = 0.5F
                    // The sure, close and send ids are mapped before create(). Close dismisses
                    // whatever c holds at click time.
                    val listeners = dialog.clickListeners
                    listeners.put(com.ww.commonlibrary.R.id.sure, AlarmEmailConfirmClickListener(helper, confirmAction))
                    listeners.put(com.ww.commonlibrary.R.id.close, View.OnClickListener { (helper.c as BaseDialog?)?.dismiss() })
                    listeners.put(com.ww.commonlibrary.R.id.send, AlarmEmailSendClickListener(helper, sendAction))
                    dialog.create()
                    helper.c = dialog
                    // Dismiss handling goes to AlarmEmailDialogDismiss with the helper, and is set
                    // after c points at the new dialog.
                    dialog.setOnDismissListener(AlarmEmailDialogDismiss(helper))
                    val createdDialog = helper.c as BaseDialog?
                    if (createdDialog != null) {
                        createdDialog.setText(com.ww.commonlibrary.R.id.email, dialogText)
                        val codeView: TextView? = createdDialog.findViewById(com.ww.commonlibrary.R.id.code)
                        val codeAction = AlarmEmailCodeWatcher(helper)
                        if (codeView != null) {
                            // The watcher is added only when the layout has a code view.
                            codeView.addTextChangedListener(TextChangeWatcher(codeAction, 1))
                        }
                    }
                    (helper.c as BaseDialog?)?.show()
                }
            }
            4 ->{
                navigateTo("/minelibrary/ReceiveAlarmEmailTypeActivity")
            }
       }
    }

    /**
     * 获取时间
     */
    fun parseTimeToMillis( time: String?): Long {
        return try {
            // Example: a time of 08:30 is joined to today's date and parsed, giving today at 08:30
            // local time in millis. A null time becomes the text null, which fails to parse and
            // falls back to the current time, as does any other unparsable value.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm") //指定时间格式
            // 获取当前时间（精确到天）
            val sdf2 = SimpleDateFormat("yyyy-MM-dd")
            val date = sdf2.format(System.currentTimeMillis())
            // 拼接成完整时间（yyyy-MM-dd HH:mm）
            val d = sdf.parse("$date $time")
            d!!.time
        } catch (e: Exception) {
            e.printStackTrace()
            System.currentTimeMillis()
        }
    }

    // 请求Email设置
    fun loadEmailSetting() {
        showLoadingMessage()
        val params: HashMap<String, String> = HashMap()
        // Sends an empty parameter map, and AlarmEmailObserver with tag 0 handles the reply.
        alarmViewModel?.getServerEmailAlarmSetting(params)?.observe(this, AlarmEmailObserver(this,0))
    }

    // 保存Email设置
    fun saveEmailSetting( fetchFresh: Boolean) {
        showLoadingMessage()

        // With false, the email and verification code are blanked before serializing, so switch
        // saves never send them. With true, the bean is sent as it is.
        if(!fetchFresh){
            alarmSetting?.email = ""
            alarmSetting?.verificationCode = ""
        }
        val json = Gson().toJson(alarmSetting)
        alarmViewModel?.saveEmailAlarmSetting(json)?.observe(this,AlarmEmailObserver(this,2))
    }

}
