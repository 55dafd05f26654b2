/*
 * Implements a custom layout that shows instructions in five RecyclerView sections and routes item
 * clicks to a dialog, an activity or the render interface. setRootLayoutId inflates the layout,
 * collects the section views into an InstructViewRefs and builds one adapter per section. setData
 * sorts the incoming instructions through InstructDataManager into five backing lists, hides empty
 * sections and refreshes the adapters. Clicks go to itemRenderInterface first; only when it
 * returns false does the view pick a default dialog or activity.
 */
package com.ww.instructlibrary.v3.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import resource.StringResolver

import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.instructbaselibrary.interfaces.InstructHttpInterface
import com.ww.instructbaselibrary.interfaces.ItemInstructRenderInterface
import com.ww.instructlibrary.InstructionOptActivity
import com.ww.instructlibrary.R
import com.ww.instructlibrary.bean.InstructBean
import com.ww.instructlibrary.utils.AlertBaseDialog
import com.ww.instructlibrary.utils.ScrollEnabledLinearLayoutManager
import com.ww.instructlibrary.v3.interfaces.InstructSendViewInterFace

import app.dialog2.AlertDialogHelper

import app.functions.InstructDataManager

import views.InstructViewRefs

/**
 * The constructor dereferences mContext with !!, so a null context throws during construction.
 */
class InstructView(var mContext: Context?, attrs: AttributeSet?) : RelativeLayout(mContext, attrs),
    InstructSendViewInterFace {

    private var rootLayoutId = R.layout.v3_instruct_view_instructions
    private var itemLayoutId = R.layout.v3_instruct_layout_instruction_item
    private var imei: String? = ""
    /**
     * These five lists are the same objects handed to the adapters, so they are refilled in place
     * and never reassigned.
     */
    private val quickList = ArrayList<InstructBean>()
    private val settingList = ArrayList<InstructBean>()
    private val queryList = ArrayList<InstructBean>()
    private val controlList = ArrayList<InstructBean>()
    private val customerList = ArrayList<InstructBean>()
    var itemRenderInterface: ItemInstructRenderInterface? = null
    var instructHttpInterface: InstructHttpInterface? = null
    private var viewRefs: InstructViewRefs? = null

    init {
        // Runs before any other initializer, so the strings that StringResolver.resolve looks up
        // later can find a context.
        StringResolver.context = mContext!!
    }

    /**
     * Declared before the second init block, so it already exists when setRootLayoutId and
     * initAdapters run during construction.
     */
    private val dataManager = InstructDataManager(1)
    private val layoutInflater: LayoutInflater?
        private get() = LayoutInflater.from(mContext)

    init {
        // setRootLayoutId builds the adapters itself, and the call after it builds them a second
        // time over the same RecyclerViews.
        setRootLayoutId(rootLayoutId, null)
        initAdapters(
            viewRefs?.quickInstructionRv,
            viewRefs?.settingInstructionRv,
            viewRefs?.queryInstructionRv,
            viewRefs?.controlInstructionRv,
            viewRefs?.customerInstructionRv
        )
    }

    fun getImei(): String? = imei

    fun setRootLayoutIdSameViewId(layoutId: Int) {
        setRootLayoutId(layoutId, null)
    }

    /**
     * Inflates with attachToRoot false and then replaces every child of this view, so calling it
     * again swaps the whole layout. The callback receives the refs after lookup but before
     * adapters are built, so changes it makes to the RecyclerView refs decide which views get
     * adapters.
     */
    override fun setRootLayoutId(layoutId: Int, function: ((InstructViewRefs) -> Unit)?) {
        rootLayoutId = layoutId
        val rootView = layoutInflater?.inflate(rootLayoutId, this, false)
        removeAllViews()
        addView(rootView)
        val refs = InstructViewRefs()
        // rootView is this container rather than the inflated child, so each lookup searches the
        // whole current hierarchy.
        refs.rootView = this
        refs.quickInstruction = findViewById(R.id.quick_instruction)
        refs.controlInstruction = refs.rootView?.findViewById(R.id.control_instruction)
        refs.queryInstruction = refs.rootView?.findViewById(R.id.query_instruction)
        refs.settingInstruction = refs.rootView?.findViewById(R.id.setting_instruction)
        refs.customerInstruction = refs.rootView?.findViewById(R.id.customer_instruction)
        refs.quickInstructionRv = refs.rootView?.findViewById(R.id.quick_instruction_rv)
        refs.settingInstructionRv = refs.rootView?.findViewById(R.id.setting_instruction_rv)
        refs.queryInstructionRv = refs.rootView?.findViewById(R.id.query_instruction_rv)
        refs.controlInstructionRv = refs.rootView?.findViewById(R.id.control_instruction_rv)
        refs.customerInstructionRv = refs.rootView?.findViewById(R.id.customer_instruction_rv)
        viewRefs = refs
        function?.invoke(refs)
        initAdapters(
            viewRefs?.quickInstructionRv,
            viewRefs?.settingInstructionRv,
            viewRefs?.queryInstructionRv,
            viewRefs?.controlInstructionRv,
            viewRefs?.customerInstructionRv
        )
        viewRefs?.let {
            // The history entry gets a click listener with an empty body.
            it.rootView?.findViewById<View>(R.id.layout_history)?.setOnClickListener {
            }
        }
    }

    override fun setItemLayoutId(layoutId: Int) {
        itemLayoutId = layoutId
    }

    /**
     * The pairing is crossed: the quick section shows controlList as type 0, the setting section
     * shows quickList as type 1, the query section shows settingList as type 3, and the control
     * section shows queryList as type 2. Only the customer section pairs its own list with type 4.
     */
    fun initAdapters(
        quickInstructionRv: RecyclerView?,
        settingInstructionRv: RecyclerView?,
        queryInstructionRv: RecyclerView?,
        controlInstructionRv: RecyclerView?,
        customerInstructionRv: RecyclerView?
    ) {
        // 执行指令
        initAdapter(controlInstructionRv, queryList, OPERATE_QUERY)

        // 查询指令
        initAdapter(queryInstructionRv, settingList, OPERATE_SETTING)

        // 快捷指令
        initAdapter(quickInstructionRv, controlList, defaultType)

        // 设置指令
        initAdapter(settingInstructionRv, quickList, OPERATE_SHORT_CUT)

        // 客户端指令
        initAdapter(customerInstructionRv, customerList, OPERATE_CUSTOMER)
    }

    fun initAdapter(
        recyclerView: RecyclerView?,
        list: ArrayList<InstructBean>,
        operateType: Int
    ) {
        // itemLayoutId is read here, so setItemLayoutId only affects adapters built after it is
        // called.
        object : AppCommonAdapter<InstructBean>(mContext!!, itemLayoutId, list) {
            override fun convert(holder: MineBaseViewHolder, item: InstructBean) {
                // A null interface counts as false, so the default title binding is used unless
                // renderItemView returns true.
                if (!(itemRenderInterface?.renderItemView(holder, item, operateType) ?: false)){
                    // 标题
                    holder.setText(R.id.title_tv, item.name)
                }
            }

            override fun initRecyclerView(mContext: Context, adapter: RecyclerView.Adapter<*>) {
                isUseEmpty(false)
                // 使用可以设置是否可以滑动的LinearLayoutManager
                val layoutManager = ScrollEnabledLinearLayoutManager().apply {
                    scrollEnabled = false
                    orientation = RecyclerView.VERTICAL
                }
                recyclerView?.layoutManager = layoutManager
                recyclerView?.itemAnimator = DefaultItemAnimator()
                recyclerView?.adapter = this
            }

            override fun onItemClick(position: Int, itemView: View?) {
                getItem(position)?.let { item ->
                    var isHandle = false
                    // 如果实现了接口方法,就返回true,通知InstructView不再处理点击事件
                    itemRenderInterface?.run { isHandle = itemClick(item, operateType) }
                    // When itemClick returns true, the default dispatch below is skipped entirely.
                    if (isHandle) {
                        return
                    }
                    when (operateType) {
                        // Type 0 has no built-in action; without an interface the click does
                        // nothing.
                        defaultType -> itemRenderInterface?.operateCommon(item, operateType)
                        OPERATE_QUERY -> startInstructActivity(item, operateType)
                        OPERATE_SETTING -> showInstructDialog(item, operateType)
                        OPERATE_SHORT_CUT -> {
                            // A shortcut item with null instructionParameterBeans is confirmed in
                            // a dialog; one with parameter beans opens InstructionOptActivity.
                            if (null == item.instructionParameterBeans) {
                                showInstructDialog(item, operateType)
                            } else {
                                startInstructActivity(item, operateType)
                            }
                        }
                        OPERATE_CUSTOMER -> {
                            if (null == item.instructionParameterBeans) {
                                showInstructDialog(item, operateType)
                            } else {
                                startInstructActivity(item, operateType)
                            }
                        }
                        else -> {}
                    }
                }
            }

            override fun onItemChildClick(view: View, position: Int) {
            }

        }
    }

    fun showInstructDialog(item: InstructBean, operateType: Int) {
        // instructionId is turned into text, and a null imei becomes the text "null" through
        // toString.
        val params = HashMap<String, Any>().apply {
            this["instructionId"] = item.instructionId.toString() + ""
            this["imei"] = imei.toString()
            this["platformType"] = "2"
        }

        var isHandle = false
        // 扩展 通知页面要弹框
        itemRenderInterface?.run { isHandle = operateDialog(item, operateType, 8, params) }
        if (isHandle){
            return
        }

        val alertDialog = AlertDialogHelper(context).apply {
            init()
            titleView.text = StringResolver.resolve(R.string.instruct_tips)
            messageView.text = StringResolver.resolve(R.string.instruct_sure) + " " + item.name +"?"
            // The request is built before the dialog opens and is only sent when the right button
            // is clicked.
            rightClickListener = AlertBaseDialog.OnRightClickListener {
                setInstruction(params)
            }
        }
        alertDialog.show()
    }

    fun setInstruction(map: HashMap<String, Any>) {
        // Sending is fully delegated; with no itemRenderInterface, confirming the dialog sends
        // nothing.
        itemRenderInterface?.run { sendInstruct(map) }
    }

    fun startInstructActivity(item: InstructBean, operateType: Int) {
        val bundle = Bundle()
        bundle.putString("imei", imei)
        bundle.putParcelable("data", item)
        var isHandle = false
        // The host gets the bundle with code 7 first and may handle the navigation itself.
        itemRenderInterface?.run { isHandle = operateJump(item, operateType, 7, bundle) }
        if (isHandle){
            return
        }

        val instructActivity = Intent(context, InstructionOptActivity::class.java).apply {
            putExtras(bundle)
        }
        context.startActivity(instructActivity)
    }

    override fun setData(instructions: List<InstructBean>?) {
        // The manager's list is cleared first, so a null argument leaves every section empty.
        dataManager.list.run {
            clear()
            instructions?.run { addAll(this) }
        }
        quickList.clear()
        // Each getList index matches the operate type of the adapter that shows the list, e.g.
        // quickList from getList(1) is shown with OPERATE_SHORT_CUT, which is 1.
        quickList.addAll(dataManager.getList(1))
        settingList.clear()
        settingList.addAll(dataManager.getList(3))
        queryList.clear()
        queryList.addAll(dataManager.getList(2))
        controlList.clear()
        controlList.addAll(dataManager.getList(0))
        customerList.clear()
        customerList.addAll(dataManager.getList(4))

        // Each list toggles the section whose RecyclerView displays it, following the crossed
        // pairing in initAdapters.
        setListVisibility(controlList, viewRefs?.quickInstruction)
        setListVisibility(quickList, viewRefs?.settingInstruction)
        setListVisibility(settingList, viewRefs?.queryInstruction)
        setListVisibility(queryList, viewRefs?.controlInstruction)
        setListVisibility(customerList, viewRefs?.customerInstruction)

        viewRefs?.run {
            // A full refresh is needed because the backing lists were cleared and refilled in
            // place.
            controlInstructionRv?.adapter?.notifyDataSetChanged()
            queryInstructionRv?.adapter?.notifyDataSetChanged()
            settingInstructionRv?.adapter?.notifyDataSetChanged()
            quickInstructionRv?.adapter?.notifyDataSetChanged()
            customerInstructionRv?.adapter?.notifyDataSetChanged()
        }
    }

    override fun setImei(imei: String?) {
        this.imei = imei
    }

    override fun hideHistoryBtn() {
        // Looks the view up again on each call, so it applies to whichever root layout is current.
        viewRefs?.rootView?.findViewById<View>(R.id.layout_history)?.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun setListVisibility(
            instructionBeanList: ArrayList<InstructBean>,
            view: View?
        ) {
            // An empty list hides its section with GONE; any other size shows it.
            if (instructionBeanList.isEmpty()) view?.visibility = View.GONE else view?.visibility = View.VISIBLE
        }

        // 指令界面控制按钮
        private const val defaultType = 0

        /**
         * The type numbers used by the click dispatch; each equals the getList index of the list
         * shown with that type.
         */
        private const val OPERATE_SETTING = 3
        private const val OPERATE_QUERY = 2
        private const val OPERATE_SHORT_CUT = 1
        private const val OPERATE_CUSTOMER = 4
    }

}
