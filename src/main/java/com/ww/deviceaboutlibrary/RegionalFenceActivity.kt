/*
 * Lists the geofences of one device in a refreshable list and offers an add action in the title
 * bar. loadFences requests all fences for the imei with the supported map type and type "1", and
 * observes the result through RegionalFenceCallback. fenceList backs FenceListAdapter. An event of
 * kind 100010005 only marks the list stale, and onResume reloads it once, so several events before
 * one resume cause a single reload.
 */
package com.ww.deviceaboutlibrary

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.FenceBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import app.binding.RecyclerRefreshBinding
import com.ww.yfbaselibrary.R
import app.util2.TaggedValue
import geofence.SharedState
import app.callback2.RegionalFenceCallback
import app.callback2.RegionalFenceClickHandler
import app.callback2.RegionalRefreshListener
import app.support.CommonHelper

@Route(path = "/deviceaboutlibrary/RegionalFenceActivity")
class RegionalFenceActivity : AppBaseActivity() {

    @JvmField
    var imei: String? = null

    @JvmField
    var binding: RecyclerRefreshBinding? = null
    @JvmField var fenceAdapter: FenceListAdapter? = null
    var viewModel: DeviceAboutViewModel? = null
    @JvmField val fenceList = ArrayList<FenceBean>()
    /** Set when a fence was added elsewhere: the list reloads on the next resume. */
    var needRefresh = false

    /**
     * imei.toString() turns a null imei into the text "null" in the request, and the call is
     * skipped when viewModel is null.
     */
    fun loadFences() {
        val fenceCount = SharedState.count
        val mapType = CommonHelper.getSupportedMapType()
        showLoadingMessage()
        viewModel?.getAllFence(hashMapOf<String, String>().run {
            put("imei", imei.toString())
            put("mapType", mapType.toString())
            put("type", "1")
            this
        })?.run {
            observe(this@RegionalFenceActivity, RegionalFenceCallback(this@RegionalFenceActivity, 0))
        }
    }

    override fun getLayoutId() = com.ww.deviceaboutlibrary.R.layout.activity_regional_fence
    override fun initView() {
        binding = getBinding() as RecyclerRefreshBinding?
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
    }


    override fun initListener() {
        binding?.let {
            it.refreshLayout.setOnRefreshListener(RegionalRefreshListener(this@RegionalFenceActivity))
        }
    }

    override fun loadData() {

    }

    override fun initOther() {
        setupTitleBar(getStringRes(R.string.string_ww_25071))?.let {
            it.setRightText(
                R.color.ww_font_blue,
                0,
                getStringRes(R.string.string_ww_25073)!!
            )
            // The right-hand title-bar view starts RegionalFenceClickHandler's ADD action.
            it.findViewById<View>(com.ww.baselibrary.R.id.bar_right)
                .setOnClickListener(RegionalFenceClickHandler(this, RegionalFenceClickHandler.ADD))
        }
        fenceAdapter = FenceListAdapter(this, context, com.ww.deviceaboutlibrary.R.layout.adapter_regional_fence, fenceList)
        // The first load runs here and needs the viewModel created in initView.
        loadFences()
    }


    override fun onEventBusCome(event: TaggedValue?) {
        super.onEventBusCome(event)
        if (event?.kind == 100010005) {
            needRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // The flag is cleared before reloading, so later resumes do not reload again unless
            // another event arrives.
            needRefresh = false
            loadFences()
        }
    }

}
