/*
 * Presents four lists of instructions (setting, query, control and quick) and sends a chosen one
 * for the device in imei. The constructor inflates the layout and gives each RecyclerView its own
 * non-scrolling ScrollEnabledLinearLayoutManager plus an InstructListAdapter over one of the
 * private lists. History clicks go to ViewClickHandler. Sending starts at the companion
 * applyInstruction, which reaches the private setInstruction; that method notifies the loading
 * interfaces, builds the request parameters and hands them to instructInterface with an
 * InstructResultHandler. The callback interfaces and owner are set by the caller, and any left
 * null is skipped.
 */
package com.ww.instructlibrary.view

import app.instruct.InstructListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.instruct.ui.InstructResultHandler
import com.ww.instructlibrary.R
import com.ww.instructlibrary.bean.InstructBean
import com.ww.instructlibrary.interfaces.DialogInstructNoticeInterface
import com.ww.instructlibrary.interfaces.InstructInterface
import com.ww.instructlibrary.interfaces.InstructLoadingInterface
import com.ww.instructlibrary.interfaces.LoadingInstructSendInterface
import com.ww.instructlibrary.interfaces.LoadingInstructViewDataInterface
import com.ww.instructlibrary.utils.ScrollEnabledLinearLayoutManager
import app.callback2.ViewClickHandler
import state.PhoneUnitState
import java.util.ArrayList
import java.util.HashMap

open class InstructView : RelativeLayout {
    companion object {
        val DEFAULT_VALUE = 0

        /**
         * Companion code can call the private setInstruction, so this function is the outside
         * entry point for sending an instruction.
         */
        fun applyInstruction(bean: InstructBean, view: InstructView) {
            view.setInstruction(bean)
        }
    }

    //待选指令
    private val setList: MutableList<InstructBean> = ArrayList()
    private val queryList: MutableList<InstructBean> = ArrayList()
    private val controlList: MutableList<InstructBean> = ArrayList()
    private val quickList: MutableList<InstructBean> = ArrayList()
    /**
     * Sent as the imei parameter of each instruction request.
     */
    public var imei: String = "" //设备IMEI
    public var instructInterface: InstructInterface? = null
    /**
     * Set only through the deprecated setInstructInterface, and setInstruction calls its
     * showLoading with an empty string.
     */
    private var loadingInterface: InstructLoadingInterface? = null
    public var loadingViewDataInterface: LoadingInstructViewDataInterface? = null
    public var loadingInstructSendInterface: LoadingInstructSendInterface? = null
    public var dialogInstructNoticeInterface: DialogInstructNoticeInterface? = null
    public var owner: LifecycleOwner? = null  //绑定的生命周期owner
    var mSettingRv: RecyclerView? = null
    var mQueryRv: RecyclerView? = null
    var mControlRv: RecyclerView? = null
    var quickRv: RecyclerView? = null
    var historyView: View? = null
    var quickLayout: View? = null

    constructor(
            context: Context?,
            attrs: AttributeSet?
    ) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.instruct_view_instructions, this, false)
        view.let {
            addView(it)
            // owner is always null here, so it is filled only when the context is a
            // FragmentActivity.
            if (owner == null && context is FragmentActivity) {
                owner = context
            }
            mSettingRv = findViewById<RecyclerView>(R.id.setting_instruction_rv)
            mQueryRv = findViewById<RecyclerView>(R.id.query_instruction_rv)
            mControlRv = findViewById<RecyclerView>(R.id.control_instruction_rv)
            quickRv = findViewById<RecyclerView>(R.id.quick_instruction_rv)
            historyView = findViewById(R.id.query_history_rl)
            quickLayout = findViewById(R.id.quick_instruction)
            // Each RecyclerView gets its own manager because a layout manager can be attached to
            // only one RecyclerView at a time, and each manager has scrollEnabled set to false.
            val settingLayoutManager: ScrollEnabledLinearLayoutManager = ScrollEnabledLinearLayoutManager(getContext())
            settingLayoutManager.scrollEnabled = false
            val queryLayoutManager: ScrollEnabledLinearLayoutManager = ScrollEnabledLinearLayoutManager(getContext())
            queryLayoutManager.scrollEnabled = false
            val controlLayoutManager: ScrollEnabledLinearLayoutManager = ScrollEnabledLinearLayoutManager(getContext())
            controlLayoutManager.scrollEnabled = false
            val quickLayoutManager: ScrollEnabledLinearLayoutManager = ScrollEnabledLinearLayoutManager(getContext())
            quickLayoutManager.scrollEnabled = false
            // The !! calls require the layout to contain the setting, query and control lists, or
            // construction throws a NullPointerException; quickRv is bound with a null-checked
            // call and may be absent.
            mSettingRv!!.setLayoutManager(settingLayoutManager)
            mQueryRv!!.setLayoutManager(queryLayoutManager)
            mControlRv!!.setLayoutManager(controlLayoutManager)
            quickRv!!.setLayoutManager(quickLayoutManager)
            // Each adapter receives this view first and a trailing tag from 0 to 3 that matches
            // its list.
            mSettingRv!!.setAdapter(
                    InstructListAdapter(
                            this,
                            getContext(),
                            R.layout.instruct_layout_instruction_item,
                            setList,
                            0
                    )
            )
            mQueryRv!!.setAdapter(
                    InstructListAdapter(
                            this,
                            getContext(),
                            R.layout.instruct_layout_instruction_item,
                            queryList,
                            1
                    )
            )
            mControlRv!!.setAdapter(
                    InstructListAdapter(
                            this,
                            getContext(),
                            R.layout.instruct_layout_instruction_item,
                            controlList,
                            2
                    )
            )
            quickRv?.setAdapter(
                    InstructListAdapter(
                            this,
                            getContext(),
                            R.layout.instruct_layout_instruction_item,
                            quickList,
                            3
                    )
            )
            // The history click goes to ViewClickHandler with this view and tag 4, the number
            // after the adapter tags 0 to 3.
            historyView?.setOnClickListener(ViewClickHandler(this, 4))
        }
    }

    /**
     * 立即执行某个指令
     */
    private fun setInstruction(bean: InstructBean) {
        // Both loading interfaces are notified, so a caller that set either the deprecated
        // InstructLoadingInterface or LoadingInstructSendInterface sees a loading state.
        loadingInterface?.showLoading("")   // 显示加载弹窗
        loadingInstructSendInterface?.showLoading()   // 显示加载弹窗

        // For an instructionId of 15, the map holds instructionId=15, the imei field's value and
        // platformType=2.
        var param: MutableMap<String, String> = HashMap()
        param["instructionId"] = bean.instructionId.toString() + ""
        param["imei"] = imei
        param["platformType"] = "2"   //平台类型
        val interfaceMissing = PhoneUnitState.instructInterfaceMissing
        // The result comes back through an InstructResultHandler holding this view and tag 2,
        // owner is passed along, and nothing is sent when instructInterface is null.
        instructInterface?.netForSendInstruct("", "/rest/instruction", param, InstructResultHandler(this@InstructView, 2), owner)
    }

    /**
     * Stores the loading interface that setInstruction notifies first.
     */
    @Deprecated("已废弃")
    fun setInstructInterface(loadingInterface: InstructLoadingInterface?) {
        this.loadingInterface = loadingInterface
    }

}
