/*
 * Shows a device's instruction send history in a paged list with pull-to-refresh. The constructor
 * inflates the history layout and wires the refresh layout: pulling down resets currentPage to 1
 * and pulling up advances it, and both then call the companion loadHistory with this view.
 * loadHistory reads imei, pageSize and currentPage from the view to build the page request
 * parameters, and it asks loadingInstructRecordInterface to show its loading state. The private
 * HistoryAdapter starts on an empty list, binds each InstructionRecordBean into a row and attaches
 * itself to the view's recyclerView.
 */
package com.ww.instructlibrary.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.o0_2
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ww.instructlibrary.R
import com.ww.instructlibrary.bean.InstructionRecordBean
import com.ww.instructlibrary.interfaces.LoadingInstructRecordInterface
import com.ww.instructlibrary.utils.recyclerview.InstructCommonAdapter
import state.PhoneUnitState
import utils.ScreenUtils
import java.util.ArrayList
import java.util.HashMap

open class InstructHistoryView : RelativeLayout {

    companion object {

        val DEFAULT_VALUE = 0

        /**
         * 获取指令历史记录
         */
        fun loadHistory(view: InstructHistoryView) {
            // Parameters come from the view's current paging state, so with pageSize 10 and
            // currentPage 2 the map holds needCount=true, the imei, pageSize=10 and currentPage=2.
            var map: MutableMap<String, String> = HashMap()
            map["needCount"] = "true"
            map["imei"] = view.imei.toString() + ""
            map["pageSize"] = view.pageSize.toString() + ""
            map["currentPage"] = view.currentPage.toString() + ""
            val interfaceMissing = PhoneUnitState.instructInterfaceMissing
            // No loading state is shown when loadingInstructRecordInterface has not been assigned.
            view.loadingInstructRecordInterface?.showLoading()
        }

    }

    private var adapter: HistoryAdapter? = null
    var imei: String = "" //设备IMEI
    /**
     * Fixed at 10 rows per page request.
     */
    val pageSize = 10
    /**
     * Starts at 1, so two load-mores after a refresh ask for page 3.
     */
    var currentPage = 1  //当前页、加载页
    /**
     * Assigned once in the constructor from the inflated layout, and HistoryAdapter binds to it
     * from initLayoutManager.
     */
    public val recyclerView: RecyclerView
    public var loadingInstructRecordInterface: LoadingInstructRecordInterface? = null
    public var owner: LifecycleOwner? = null  //绑定的生命周期owner

    constructor(
            context: Context?,
            attrs: AttributeSet?
    ) : super(context, attrs) {
        val list: MutableList<InstructionRecordBean> =
                ArrayList()
        // These creators are static on SmartRefreshLayout, so every instance that relies on
        // defaults gets a ClassicsHeader and a ClassicsFooter, and they are set before the layout
        // below is inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(context)
        })
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator { context, layout ->
            //指定为经典Footer，默认是 BallPulseFooter
            ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate)
        })
        // The view is inflated without attaching and then added explicitly, so its layout params
        // are resolved against this RelativeLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.item_instruct_his_view, this, false)
        addView(view)
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // If the layout has no refresh_layout the call is skipped, no listener is set and
        // currentPage stays at 1.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setOnRefreshLoadMoreListener(
                object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // The page is incremented before loadHistory so the request reads the next
                        // page number.
                        currentPage++
                        loadHistory(this@InstructHistoryView)
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        currentPage = 1
                        loadHistory(this@InstructHistoryView)
                    }
                })
        // The adapter gets an empty list that is local to this constructor, and the view keeps
        // only the adapter reference.
        adapter = HistoryAdapter(
                this,
                getContext(),
                R.layout.v3_layout_history_item,
                list
        )
        // owner is always null here because its initializer runs before the constructor body, so
        // only a FragmentActivity context supplies it, and callers may overwrite it later.
        if (owner == null && context is FragmentActivity) {
            owner = context
        }

        // The check runs after setup, but it still aborts construction, including inflation from
        // XML, with a RuntimeException while PhoneUnitState reports the instruct interface as
        // missing.
        if (PhoneUnitState.instructInterfaceMissing) {
            throw RuntimeException("请设置 InstructConstUtils.setInstructInterfaceV2()")
        }
    }

    fun setNoDataLayoutId(i: Int) {
        // Passes the empty-state layout on to the adapter.
        adapter?.setNoDataLayout(i)
    }

    fun setDefaultNoDataIcon(i: Int) {
    }

    /**
     * Holds the owning view so convert can reach its context for strings and initLayoutManager can
     * reach its recyclerView.
     */
    private class HistoryAdapter(
            val historyView: InstructHistoryView,
            context: Context,
            layoutId: Int,
            datas: List<InstructionRecordBean>
    ) : InstructCommonAdapter<InstructionRecordBean>(
            context,
            layoutId,
            datas
    ) {
        override fun convert(
                holder: MineBaseViewHolder,
                t: InstructionRecordBean
        ) {
            holder.setText(R.id.name, t.instructionName)
            holder.setText(R.id.imei, t.imei)
            holder.setText(R.id.time, ScreenUtils.formatTime(t.sendTime))
            holder.setText(R.id.send, t.senderRiskAccount)

            // Status 1 and -1 each have their own string, while 0 and any other value, for example
            // 5, fall back to the same instruct_rs10120 string.
            holder.setText(R.id.status, when (t.status) {
                0 -> historyView.context.getString(R.string.instruct_rs10120)
                1 -> historyView.context.getString(R.string.instruct_rs10121)
                -1 -> historyView.context.getString(R.string.instruct_rs10122)
                else -> {
                    historyView.context.getString(R.string.instruct_rs10120)
                }
            })

            holder.setText(R.id.style, t.request)
            // A null or empty response shows as an empty string.
            holder.setText(
                    R.id.response_msg,
                    if (TextUtils.isEmpty(t.response)) "" else t.response
            )
            // A responseTime of 0 or less leaves the field blank, and any positive value is
            // formatted with ScreenUtils.formatTime, like sendTime.
            holder.setText(
                    R.id.response_time,
                    if (t.responseTime > 0) ScreenUtils.formatTime(t.responseTime) else ""
            )
        }

        /**
         * The supplied layout manager is not used; the adapter binds itself to the history view's
         * recyclerView instead.
         */
        override fun initLayoutManager(
                mContext: Context,
                layoutManager: o0_2?
        ) {
            bindRecyclerView(historyView.recyclerView)
        }
    }
}
