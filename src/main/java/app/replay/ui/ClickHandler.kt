/*
 * Routes one click to one of four unrelated actions chosen by actionType, casting item, host and
 * extra to the types that branch expects; a mismatched pairing throws ClassCastException on click.
 * Type 0 selects a calendar day and refreshes the affected week adapters, type 1 sends an
 * instruction shortcut, type 2 adds a city fence and type 3 deletes a fence. Types 2 and 3 first
 * dismiss the dialog held in a Ref, and any other actionType does nothing.
 */
package app.replay.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.u1_2
import app.callback2.RegionChoiceCallback
import app.device.ui.SwitchingLambda
import app.listeners2.BaseDialog
import calendar.CalendarDayAdapterBase
import app.replay.base.ReplayViewHelper
import com.midetec.bean.CalendarDayBean
import com.midetec.widget.CalenderDaySelectView
import com.ww.commonlibrary.bean.CityBean
import com.ww.commonlibrary.bean.FenceBean
import com.ww.deviceaboutlibrary.InstructShortCutActivity
import com.ww.deviceaboutlibrary.RegionalChoiceActivity
import com.ww.deviceaboutlibrary.RegionalFenceActivity
import com.ww.renewlibrary.R
import com.ww.renewlibrary.bean.PayTypeBean
import com.ww.renewlibrary.widget.PayTypeView
import kotlin.jvm.internal.Ref

class ClickHandler(
    private val item: Any,
    private val actionType: Int,
    private val host: Any,
    private val extra: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val dayBean = item as CalendarDayBean
                val dayView = host as CalenderDaySelectView
                val holder = extra as ReplayViewHelper
                // Clicks on out-of-range days are ignored, so the current selection stays as it
                // is.
                if (dayBean.isOutOfRange) return
                dayView.setSelectedDate(dayBean.year, dayBean.month, dayBean.day)
                // weekNameMap maps each holder to its adapter. If a different holder held the
                // previous selection, its adapter is refreshed so that day is redrawn; the clicked
                // holder's adapter is then refreshed in every case.
                if (dayView.selectCallback != holder) {
                    (dayView.weekNameMap[dayView.selectCallback] as CalendarDayAdapterBase?)?.notifyDataSetChanged()
                }
                (dayView.weekNameMap[holder] as CalendarDayAdapterBase?)?.notifyDataSetChanged()
            }

            1 -> {
                val helper = item as (Boolean) -> Unit
                val newActivity = host as InstructShortCutActivity
                val json = extra as HashMap<String, String>

                // The callback receives true before the loading message appears and the request is
                // sent. The request's result goes to a SwitchingLambda built with 19.
                helper.invoke(true)
                val tag = InstructShortCutActivity.TAG
                newActivity.showLoadingMessage()
                newActivity.modelHolder?.netForSendInstruct(
                    null,
                    json,
                    SwitchingLambda(newActivity, 19)
                )
            }

            2 -> {
                val dialog = item as Ref.ObjectRef<BaseDialog>
                val choiceActivity = host as RegionalChoiceActivity
                val cityBean = extra as CityBean
                val tag = RegionalChoiceActivity.TAG
                dialog.element?.dismiss()
                val id = cityBean.id.toString()
                val fenceName = cityBean.name.toString()
                choiceActivity.showLoadingMessage()
                // The fence is keyed by the city id under setting and named after the city; the
                // other fields are fixed strings. When the view model exists, the returned result
                // is observed with the activity as owner.
                choiceActivity.viewModel?.addCityFence(
                    hashMapOf<String, String>().apply {
                        put("setting", id)
                        put("imei", choiceActivity.imei.toString())
                        put("fenceName", fenceName)
                        put("type", "1")
                        put("triggerType", "2")
                        put("mapType", "1")
                        put("oneTime", "0")
                    }
                )?.observe(
                    choiceActivity,
                    RegionChoiceCallback(choiceActivity, 0)
                )
            }

            3 -> {
                val dialog = item as Ref.ObjectRef<BaseDialog>
                val fenceActivity = host as RegionalFenceActivity
                val fenceBean = extra as FenceBean
                val tag = RegionalFenceActivity.TAG
                dialog.element?.dismiss()
                val fenceId = fenceBean.fenceId
                fenceActivity.showLoadingMessage()
                // The fence id is passed both inside the request map and as a separate argument,
                // together with the activity and a u1_2 built with 9.
                fenceActivity.viewModel?.deleteCityFence(
                    hashMapOf<String, String>().apply {
                        put("imei", fenceActivity.imei.toString())
                        put("fenceId", fenceId.toString())
                    },
                    fenceId.toString(),
                    fenceActivity,
                    u1_2(fenceActivity, 9)
                )
            }
        }
    }
}
