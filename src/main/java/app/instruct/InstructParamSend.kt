package app.instruct

import android.text.TextUtils
import android.view.View
import app.device.ui.SwitchingLambda
import com.blankj.utilcode.util.ToastUtils
import com.ww.deviceaboutlibrary.InstructSendActivity
import com.ww.instructlibrary.R
import com.ww.instructlibrary.v3.view.InstructSendView
import utils.ScreenUtils

/**
 * The send screen's title-bar send button (kind 29 of the material click handler): the values typed
 * or picked in [view]'s rows become the instruction's parameters, by the instruction screen's rules
 * (InstructSubmitListener): rows in rule order, a 1 or 2 digit string padded to 3, times as HHmm or
 * HH:mm, and for instructions 24 and 39 the checked rows (1-based, joined) and the time sent last,
 * each of them required. Then POST device/send/instruction; the reply goes to SwitchingLambda 17.
 */
class InstructParamSend(private val view: InstructSendView, private val activity: InstructSendActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bean = view.instructBean ?: return
        val instructionId = bean.instructionId
        val special = instructionId == 24 || instructionId == 39
        val beanList = ArrayList<Map<String, Any?>>()
        var hourMin = ""
        var checkboxStr = ""
        view.ruleList.forEachIndexed { i, rule ->
            when (rule.type) {
                "select" -> beanList.add(hashMapOf("value" to view.selectedId))
                "mobile", "int", "string", "password" -> {
                    val maps = HashMap<String, Any?>()
                    var value = rule.value
                    if (!TextUtils.isEmpty(value)) {
                        if (rule.type == "string" && value!!.length < 3) value = value.padStart(3, '0')
                        maps["value"] = value
                    }
                    beanList.add(maps)
                }
                "checkbox" -> if (special) {
                    if (rule.valueBoolean) checkboxStr += (i + 1)
                } else {
                    beanList.add(if (rule.valueBoolean) hashMapOf("value" to i + 1) else HashMap())
                }
                "hourAndMin", "hour:min" -> {
                    val time = rule.valueLong
                    val timeStr = if (time <= 0) "" else ScreenUtils.formatTime(time, if (rule.type == "hourAndMin") "HHmm" else "HH:mm")
                    if (special) hourMin = timeStr
                    else beanList.add(hashMapOf("key" to rule.key, "type" to rule.type, "value" to timeStr))
                }
            }
        }
        if (special) {
            if (TextUtils.isEmpty(checkboxStr)) {
                ToastUtils.showShort(activity.getStringRes(R.string.instruct_rs10101))
                return
            } else if (TextUtils.isEmpty(hourMin)) {
                ToastUtils.showShort(activity.getStringRes(R.string.instruct_rs10052))
                return
            }
            beanList.add(hashMapOf("value" to checkboxStr))
            beanList.add(hashMapOf("value" to hourMin))
        }
        val param = HashMap<String, Any>()
        param["instructionId"] = "" + instructionId
        param["imei"] = view.placeholder ?: ""
        param["instructionParameterBeans"] = hashMapOf("beanList" to beanList)
        param["platformType"] = "2"
        activity.showLoadingMessage()
        activity.repository?.netForSendInstruct(null, param, SwitchingLambda(activity, 17))
    }
}
