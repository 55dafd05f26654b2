package com.ww.deviceaboutlibrary

import androidx.appcompat.app.ViewModelProvider
import androidx.work.impl.constraints.trackers.ObservableHolder
import app.binding.InstructHistoryBinding
import app.callback.CallbackDispatcher
import app.callback2.HistoryCallback
import app.callback2.ObservableCallback
import app.repository.InstructRepository
import app.state.PhoneUnitState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.instructlibrary.v3.view.HistoryRecyclerAdapter

/**
 * 指令历史页面
 */
@Route(path = "/deviceaboutlibrary/InstructHistoryActivity")
class InstructHistoryActivity : AppBaseActivity() {


    private var historyBinding: InstructHistoryBinding? = null
    private var repository: InstructRepository? = null

    override fun getLayoutId(): Int = R.layout.activity_instruct_history

    override fun initView() {
        historyBinding = binding as InstructHistoryBinding
        val model=ViewModelProvider(this)[DeviceAboutViewModel::class.java]
        // This sets shared state. Nothing in this class sets it back to false.
        PhoneUnitState.enabled = true;
        repository= InstructRepository(model, 28)
    }

    override fun initListener() {
        observableHolder.observable.addOnPropertyChangedCallback(propertyCallback)

    }

    override fun loadData() {

    }

    override fun initOther() {
        setupTitleBar(getResString(com.ww.yfbaselibrary.R.string.instruct_rs100321))
        historyBinding?.instructHistoryView?.let {
            // May be null when the screen is opened without an "imei" extra.
            it.imei = imei
            it.itemId = R.layout.v4_layout_history_item_trackerone
            // The adapter reads itemId and dataList from the view, so itemId must be assigned
            // before this.
            it.recyclerAdapter = HistoryRecyclerAdapter(
                it, it.context, it.itemId, it.dataList
            )
            it.emptyLayoutId = com.ww.commonlibrary.R.layout.item_empty_view_oversea
        }

        // Pull-to-refresh and load-more both go through dispatcher index 0.
        historyBinding?.refreshLayout?.setOnRefreshLoadMoreListener(CallbackDispatcher(this, 0))

        // The first page loads with the parameters returned by refresh(), and shows loading.
        val params = historyBinding?.instructHistoryView?.refresh()
        loadHistory(params, true)

    }

    private val observableHolder = ObservableHolder(this)

    private val propertyCallback = ObservableCallback(this, 3)
    override fun onDestroy() {
        super.onDestroy()
        observableHolder.observable?.removeOnPropertyChangedCallback(propertyCallback)
    }

    @JvmField
    @Autowired(name="imei")
    var imei: String? = null

    /**
     * params may be null. showLoading is only passed on to HistoryCallback.
     */
    internal fun loadHistory(params: HashMap<String, String>?, showLoading: Boolean) {
        showErrorToast()

        repository?.netForInstructHistory(null, params, HistoryCallback(this, showLoading))
    }
}
