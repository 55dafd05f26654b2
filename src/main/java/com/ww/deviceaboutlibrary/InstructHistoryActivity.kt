/*
 * Lists commands already sent to a device, with refresh and load-more. initView turns on
 * PhoneUnitState.enabled and builds a DeviceWifiDelegate. initOther configures the history view
 * with the imei, item layout, adapter and empty view, attaches HistoryRefreshListener, and runs
 * the initial load through loadHistory. HistoryCallback receives the results.
 */
package com.ww.deviceaboutlibrary

import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.constraints.trackers.h_2
import app.binding.InstructHistoryBinding
import app.instruct.HistoryRefreshListener
import app.callback2.HistoryCallback
import app.instruct.InstructFieldCallback
import device.DeviceWifiDelegate
import app.state.PhoneUnitState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.instructlibrary.v3.view.InstructHistoryAdapter

/**
 * 指令历史页面
 */
@Route(path = "/deviceaboutlibrary/InstructHistoryActivity")
class InstructHistoryActivity : AppBaseActivity() {


    var historyBinding: InstructHistoryBinding? = null
    private var repository: DeviceWifiDelegate? = null

    override fun getLayoutId(): Int = R.layout.activity_instruct_history

    override fun initView() {
        historyBinding = getBinding() as InstructHistoryBinding
        val model=ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
        // A global flag that is set on every initView and never reset by this activity.
        PhoneUnitState.enabled = true;
        repository= DeviceWifiDelegate(model, 28)
    }

    override fun initListener() {
        observableHolder.e().addOnPropertyChangedCallback(propertyCallback)

    }

    override fun loadData() {

    }

    override fun initOther() {
        setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.instruct_rs100321))
        historyBinding?.instructHistoryView?.let {
            it.setImei(imei)
            it.setItemId(R.layout.v4_layout_history_item_trackerone)
            // The adapter is given the view's own dataList, so it shows whatever that list holds.
            it.recyclerAdapter = InstructHistoryAdapter(
                it, it.context, R.layout.v4_layout_history_item_trackerone, it.dataList
            )
            it.setEmptyLayoutId(com.ww.commonlibrary.R.layout.item_empty_view_oversea)
        }

        historyBinding?.refreshLayout?.setOnRefreshLoadMoreListener(HistoryRefreshListener(this))

        // The view's refresh() supplies the parameters for the initial load, and a missing view
        // passes null.
        val params = historyBinding?.instructHistoryView?.refresh()
        loadHistory(params, true)

    }

    val observableHolder = h_2(this)

    private val propertyCallback = InstructFieldCallback(this, 3)
    override fun onDestroy() {
        super.onDestroy()
        observableHolder.e().removeOnPropertyChangedCallback(propertyCallback)
    }

    @JvmField
    @Autowired(name="imei")
    var imei: String? = null

    /**
     * The loading message is shown on every call, whatever showLoading is. The flag only goes to
     * HistoryCallback along with the response.
     */
    internal fun loadHistory(params: HashMap<String, *>?, showLoading: Boolean) {
        showLoadingMessage()

        repository?.netForInstructHistory(null, params, HistoryCallback(this, showLoading))
    }
}
