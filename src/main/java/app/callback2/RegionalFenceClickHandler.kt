/*
 * Dispatches on kind, casting host to the screen that branch needs. ADD passes the fence screen's
 * imei in a Bundle to the region choice route. SAVE and any kind other than ADD first dismiss the
 * confirmation dialog held in the ObjectRef and show loading before the view model call. SAVE
 * posts the chosen CityBean as a city fence. Every other value, DELETE included, deletes the
 * FenceBean's fence.
 */
package app.callback2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.listeners2.BaseDialog
import com.ww.commonlibrary.bean.CityBean
import com.ww.commonlibrary.bean.FenceBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.RegionalChoiceActivity
import com.ww.deviceaboutlibrary.RegionalFenceActivity
import kotlin.jvm.internal.Ref

/**
 * Clicks of the regional fence screens, moved out of the chimera listeners: [ADD] (ViewClickHandler's
 * kind 1) opens the region choice; [SAVE] (ClickHandler's kind 2) saves the confirmed region as a
 * fence; [DELETE] (ClickHandler's kind 3, with u1_2's kind 9) deletes the confirmed fence.
 */
class RegionalFenceClickHandler(
    private val host: Any,
    private val kind: Int,
    private val dialog: Ref.ObjectRef<BaseDialog?>? = null,
    private val item: Any? = null,
) : View.OnClickListener {

    /**
     * The callbacks are cast to Observer<BaseProcessData<String>>, a generic argument that cannot
     * be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when (kind) {
            ADD -> {
                // ADD needs a RegionalFenceActivity host; any other host throws ClassCastException
                // here.
                val activity = host as RegionalFenceActivity
                val bundle = Bundle()
                bundle.putString("imei", activity.imei)
                activity.navigateTo("/deviceaboutlibrary/RegionalChoiceActivity", bundle)
            }

            SAVE -> {
                val choiceActivity = host as RegionalChoiceActivity
                val cityBean = item as CityBean
                // With no ObjectRef or an empty one, dismiss is skipped and the request still goes
                // out.
                dialog?.element?.dismiss()
                val id = cityBean.id.toString()
                val fenceName = cityBean.name.toString()
                choiceActivity.showLoadingMessage()
                // The result is observed with the choice screen as lifecycle owner, so
                // RegionChoiceCallback only receives it while that screen is alive.
                choiceActivity.viewModel?.addCityFence(
                    hashMapOf<String, String>().apply {
                        // The city id travels as "setting"; type, triggerType, mapType and oneTime
                        // are fixed literals for every city fence.
                        put("setting", id)
                        put("imei", choiceActivity.imei.toString())
                        put("fenceName", fenceName)
                        put("type", "1")
                        put("triggerType", "2")
                        put("mapType", "1")
                        put("oneTime", "0")
                    }
                )?.observe(choiceActivity, RegionChoiceCallback(choiceActivity, 0) as Observer<BaseProcessData<String>>)
            }

            else -> {
                val fenceActivity = host as RegionalFenceActivity
                val fenceBean = item as FenceBean
                dialog?.element?.dismiss()
                val fenceId = fenceBean.fenceId
                fenceActivity.showLoadingMessage()
                // The observer is handed over as a lambda, so a RegionalFenceCallback is built
                // only when deleteCityFence invokes it.
                fenceActivity.viewModel?.deleteCityFence(
                    hashMapOf<String, String>().apply {
                        put("imei", fenceActivity.imei.toString())
                        put("fenceId", fenceId.toString())
                    },
                    fenceId.toString(),
                    fenceActivity,
                    { RegionalFenceCallback(fenceActivity, 1) as Observer<BaseProcessData<String>> }
                )
            }
        }
    }

    companion object {
        /**
         * DELETE is not matched by name in onClick; it reaches the else branch like any value
         * other than ADD and SAVE.
         */
        const val ADD = 1
        const val SAVE = 2
        const val DELETE = 3
    }
}
