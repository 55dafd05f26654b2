/*
 * Hosts the instruction sending UI. The constructor inflates item_instruct_view, adds it to this
 * RelativeLayout and caches its recycler view, tip text, control row and ClearEditText in public
 * fields for callers. owner defaults to the hosting FragmentActivity, and construction ends with a
 * RuntimeException when PhoneUnitState reports the instruct interface as missing.
 */
package com.ww.instructlibrary.view

import android.app.FragmentManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ww.instructlibrary.R
import com.ww.instructlibrary.bean.InstructBean
import com.ww.instructlibrary.interfaces.LoadingInstructSendInterface
import state.PhoneUnitState
import java.util.ArrayList

open class InstructSendView : RelativeLayout {

    //待选指令
    private val settingList: MutableList<InstructBean> = ArrayList()
    public var loadingInstructSendInterface: LoadingInstructSendInterface? = null
    public var owner: LifecycleOwner? = null  //绑定的生命周期owner
    /**
     * These fields stay null if the inflated layout lacks the matching id, because findViewById
     * results are stored as they come.
     */
    var mRecyclerView: RecyclerView? = null
    var mTipsTv: TextView? = null
    public var controlLL: LinearLayout? = null
    var controlEt: ClearEditText? = null

    constructor(
            context: Context?,
            attrs: AttributeSet?
    ) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_instruct_view, this, false)
        view.let {
            addView(it)
            // owner is always null at this point, so only a FragmentActivity context fills it
            // here.
            if (owner == null && context is FragmentActivity) {
                owner = context
            }
            mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            mTipsTv = findViewById<TextView>(R.id.msg_tips_tv)
            controlLL = findViewById<LinearLayout>(R.id.control_ll)
            controlEt = findViewById<ClearEditText>(R.id.control_et)
        }
        // The views are bound before this check, but the exception still aborts construction of
        // the view.
        if (PhoneUnitState.instructInterfaceMissing) {
            throw RuntimeException("请设置 InstructConstUtils.setInstructInterfaceV2()")
        }
    }

    public fun setFragmentManager(manager: FragmentManager?) {
    }

    private fun getExtraData() {
    }

    fun getTitleName(): String? {
        return null
    }
}
