/*
 * Shows a paged alarm list with pull-to-refresh and load-more, plus a top-anchored dialog for
 * filtering by alarm type. Selected type ids are kept as strings in selectedTypeIds, and the
 * dialog rows mirror them through each type bean's isSelect flag, which is resynced whenever the
 * dialog opens. loadAlarmList sends the ids joined by commas together with the current page,
 * replacing adapter data on page 1 and appending on later pages. initData must create the filter
 * dialog before initFilterAdapter or showFilterDialog look up its RecyclerView.
 */
package com.ww.deviceaboutlibrary.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ww.commonlibrary.AppBaseFragment
import com.ww.commonlibrary.R.mipmap
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.commonlibrary.bean.AlarmInfoBean
import com.ww.commonlibrary.bean.AlarmTypeBean
import com.ww.commonlibrary.viewmodel.AlarmViewModel
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.databaselibrary.database.DataBase
import com.ww.deviceaboutlibrary.R
import com.ww.deviceaboutlibrary.adapter.AlarmFilterTypeAdapter
import app.binding.FragmentAlarmMessageListBinding
import com.ww.yfbaselibrary.R.string
import com.ww.yfbaselibrary.R.style
import app.listeners2.BaseDialog
import app.dialog.defaults.DialogDefaults
import app.guide.AlarmListModel
import app.data.DataBaseUtilsTag
import utils.ScreenUtils
import logging.LogUtils
import prefs.PreferenceStore
import common.AppEvents
import resource.StringResolver
import java.text.SimpleDateFormat

/**
 * 报警列表
 */
@Route(path = "/deviceaboutlibrary/AlarmMessageListFragment")
class AlarmMessageListFragment : AppBaseFragment() {

    companion object {
        /**
         * Tag value that clickFunc treats as the request to open the type filter.
         */
        private const val DEFAULT_MODE = 0
    }

    private var binding: FragmentAlarmMessageListBinding? = null

    /* 设备所有相关信息的库 */
    private var deviceAboutViewModel: DeviceAboutViewModel? = null

    /*报警相关ViewModel*/
    private var alarmViewModel: AlarmViewModel? = null

    /*筛选弹窗*/
    private var filterDialog: BaseDialog? = null

    /*报警数据适配器*/
    private var alarmListAdapter: AppCommonAdapter<AlarmInfoBean>? = null
    /*报警类型筛选适配器*/
    private var filterTypeAdapter: AlarmFilterTypeAdapter?=null

    /**
     * Filled by route injection from the navigation extras rather than set in this class.
     */
    @Autowired
    @JvmField
    var isSingleDevice: Boolean = true

    /**
     * When non-null it is sent as the imei request parameter, and that includes the default empty
     * string; only null omits it.
     */
    @Autowired
    @JvmField
    var imei: String? = ""

    /**
     * 这三个用来保存变量
     */
    val selectedTypeIds = ArrayList<String>()
    /**
     * Receives the rows of the alarm list adapter.
     */
    private val alarmInfoList = ArrayList<AlarmInfoBean>()
    /**
     * Alarm types are fetched lazily on the first filter click and only appended to, so this list
     * is never cleared here.
     */
    private val alarmTypeList = ArrayList<AlarmTypeBean>()

    /**
     * 点击的事件监听 这里主要指代的是点击 有关闭 和筛选
     */
    private val clickHandler =
            AlarmListModel(
                    this
            )

    /**
     * Needs filterDialog already created: the non-null cast on findViewById throws if the dialog
     * or its recycler_view is missing.
     */
    private fun initFilterAdapter() {
        val adapter2:AlarmFilterTypeAdapter =
                AlarmFilterTypeAdapter(mContext!!, R.layout.adapter_alarm_type, alarmTypeList)
        filterTypeAdapter=adapter2

        val recyclerView = filterDialog?.findViewById<View>(R.id.recycler_view) as RecyclerView
        val adapter =  filterTypeAdapter
        val layoutManager = GridLayoutManager(mContext, 2)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter

        // The handler indexes alarmTypeList by adapter position, so adapter rows must stay in
        // alarmTypeList order. Tapping the type with id 3 once adds "3", and tapping it again
        // removes it.
        adapter?.setOnItemClickListener { _, _, position ->
            val bean = alarmTypeList[position]
            bean.isSelect = !bean.isSelect
            val typeId = bean.alarmTypeId.toString()
            if (bean.isSelect) {
                selectedTypeIds.add(typeId)
            } else {
                selectedTypeIds.remove(typeId)
            }
            filterTypeAdapter?.notifyDataSetChanged()
        }
        filterDialog?.let {
            val window = it.window
            // Attributes are copied out, edited and assigned back, because edits to the returned
            // params only take effect through that assignment. A dimAmount of 0.5f is half of the
            // 0 to 1 dim range.
            window?.let { w ->
                val wm_l = w.attributes
                wm_l.flags = 256
                wm_l.dimAmount = 0.5f
                w.attributes = wm_l
            }

        }

    }

    /**
     * Set from preferences in initView. It keys both the local filter lookup and the saved
     * selection JSON.
     */
    private var loginName = ""
    override fun getLayoutId() = R.layout.fragment_alarm_message_list

    override fun initView() {
        binding = mBinding as FragmentAlarmMessageListBinding
        binding?.setViewModel(clickHandler)
        binding?.setFragment(this@AlarmMessageListFragment)
        deviceAboutViewModel = ViewModelProvider(this@AlarmMessageListFragment).get(
                DeviceAboutViewModel::class.java
        )
        alarmViewModel = ViewModelProvider(this@AlarmMessageListFragment).get(
                AlarmViewModel::class.java
        )

        // Falls back to an empty name when nothing is stored.
        loginName = PreferenceStore.getString("APP_LOGIN_NAME", "")


        //查询本地 报警筛选类型
        val onLocalFilterLoaded: (MutableList<*>?) -> Unit = { app.alarm.AlarmFilterLoaded(this).invoke(it?.firstOrNull() as com.ww.databaselibrary.entity.AlarmFilterBean?) }
        // A failure in the database query or in the filter callback is caught and printed, so the
        // fragment goes on without a restored filter.
        try {
            val dao = DataBase.getInstance().alarmFilterDao()
            val list = dao?.queryUserList(loginName)
            // Only the first stored row for this login is used, and null is passed when there is
            // none.
            if (!list.isNullOrEmpty()) {
                onLocalFilterLoaded(list.toMutableList())
            } else {
                onLocalFilterLoaded(null)
            }
            LogUtils.log(DataBaseUtilsTag.TAG, "报警筛选的数据查询成功=>${list?.size}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun initListener() {
        binding?.run {
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh restarts at the first page, so loadAlarmList replaces the list
                    // instead of appending.
                    pageNumber = 1
                    loadAlarmList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Each load-more moves one page ahead; after two load-mores from a refresh,
                    // page 3 is requested and appended.
                    pageNumber++
                    loadAlarmList()
                }
            })
        }
    }

    override fun initData() {
        val dialog = BaseDialog(mContext, DialogDefaults.noticeDialogStyle)
        dialog.layoutId = R.layout.item_alarm_type_filter
        dialog.width = ScreenUtils.getScreenWidth()
        dialog.clickListeners[R.id.sure_btn] = View.OnClickListener { //确定
            // Resetting to page 1 makes the filtered result replace the current rows.
            pageNumber = 1
            app.registry.GeoUtils.saveJson(loginName, com.google.gson.Gson().toJson(selectedTypeIds))
            loadAlarmList()
            dialog.dismiss()
        }
        // Clears only the ids; bean isSelect flags stay as they are until showFilterDialog resyncs
        // them from the empty list.
        dialog.clickListeners[R.id.empty] = View.OnClickListener { //清空选中
            selectedTypeIds.clear()
            filterTypeAdapter?.notifyDataSetChanged()
        }
        // create() has to run before findViewById so that the dialog's layout exists.
        dialog.create()

        val feature = dialog.findViewById<View>(R.id.reset_btn)


        // Unlike the empty button, this clears both the ids and every bean's flag, so the rows
        // deselect at once.
        feature.setOnClickListener {
            selectedTypeIds.clear()
            alarmTypeList.forEach { it.isSelect = false }
            filterTypeAdapter?.notifyDataSetChanged()
        }
        dialog.setGravity(Gravity.TOP)
        filterDialog = dialog


        initFilterAdapter()
    }

    override fun initOther() {
        alarmListAdapter = object : AppCommonAdapter<AlarmInfoBean>(
                mContext!!,
                R.layout.adapter_alarm_info,
                alarmInfoList
        ) {
            override fun convert(holder: MineBaseViewHolder, item: AlarmInfoBean) {
                holder.setText(R.id.device_name, "${StringResolver.getString(string.string_ww_25116)}:${item.deviceName}")
                holder.setText(R.id.date, SimpleDateFormat("yyyy-MM-dd HH:mm").format(item.alarmTime))
                // If alarmTypeBean is null, neither the name nor the icon is set in this bind.
                item.alarmTypeBean?.let {
                    holder.setText(R.id.name, it.name)
                    holder.setImageResource(
                            R.id.icon,
                            when (it.alarmTypeId) {
                                1 -> mipmap.ic_alarm_remove
                                2 -> mipmap.ic_alarm_low_power
                                3 -> mipmap.ic_alarm_vibrate
                                4 -> mipmap.ic_alarm_displace
                                11 -> mipmap.ic_alarm_outage
                                12 -> mipmap.ic_alarm_speed
                                10 -> mipmap.ic_alarm_light_sensation
                                16, 17 -> mipmap.ic_alarm_fence
                                18, 19 -> mipmap.ic_alarm_region
                                21 -> mipmap.ic_alarm_erya
                                22, 23 -> mipmap.ic_alarm_resident
                                27 -> mipmap.ic_alarm_offline_timeout
                                28 -> mipmap.ic_alarm_park_timeout
                                32 -> mipmap.ic_alarm_turnover
                                33 -> mipmap.ic_alarm_hit
                                34 -> mipmap.ic_alarm_speed_up
                                35 -> mipmap.ic_alarm_slow_down
                                36 -> mipmap.ic_alarm_turn_around
                                37 -> mipmap.ic_alarm_left
                                38 -> mipmap.ic_alarm_right
                                39->mipmap.ic_alarm_road_up
                                40->mipmap.ic_alarm_road_down
                                44 -> mipmap.ic_alarm_acc_on
                                45 -> mipmap.ic_alarm_acc_off
                                47 -> mipmap.icon_alarm_border
                                54 -> mipmap.icon_door_open_alarm
                                55 -> mipmap.icon_door_close_alarm
                                99 -> mipmap.ic_alarm_sos
                                300 -> mipmap.icon_alarm_move
                                301 -> mipmap.icon_alarm_camera_change
                                else -> mipmap.icon_alarm_icon
                            }
                    )
                }
            }

            override fun initRecyclerView(mContext: Context, recyclerView: RecyclerView.Adapter<*>) {
                isUseEmpty(false)
                // binding must already be set by initView, or the non-null assertion throws.
                attachRecyclerView(binding!!.recyclerView)
            }

            override fun onItemClick(position: Int, view: View?) {
                getItem(position)?.let {
                    when {
                        // IPC alarm types open the cloud alarm detail only when the device reports
                        // a cloud service; otherwise they open the replay page with imei and name.
                        // All other alarm types open the generic detail page by alarm id.
                        AppEvents.isIpcAlarmType(it.alarmTypeBean?.alarmTypeId) -> {
                            if (it.extData?.ipc?.hasCloudService == true) {
                                this@AlarmMessageListFragment.startPage(
                                        Bundle().apply {
                                            putString("id", it.deviceAlarmId.toString())
                                            putString("imei", it.imei.toString())
                                            putLong("gpsTime", it.gpsTime)
                                        },
                                        "/ipctangelibrary/page_IpcAlarmDetailActivity"
                                )
                            } else {
                                this@AlarmMessageListFragment.startPage(
                                        Bundle().apply {
                                            putString("imei", it.imei.toString())
                                            putString("deviceName", it.deviceName)
                                        },
                                        "/ipctangelibrary/page_IpcReplayActivity"
                                )
                            }
                        }
                        else -> {
                            this@AlarmMessageListFragment.startPage(
                                    Bundle().apply {
                                        putString("id", it.deviceAlarmId.toString())
                                    },
                                    "/deviceaboutlibrary/AlarmDetailActivity"
                            )
                        }
                    }
                }
            }
        }
        loadAlarmList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Shows the loading message each time the fragment becomes visible after a hidden-state
        // change.
        if (isVisible){
            showLoadingMessage(this)
        }
    }
    /**
     * 获取报警数据
     */
    private fun loadAlarmList() {
        // Joins the selected ids with commas: ["3","16"] gives "3,16", and no selection gives an
        // empty string.
        val selectedTypeIdsStr = selectedTypeIds.joinToString(",") { it }
        // The loading message is shown only for first-page loads; load-more relies on the refresh
        // footer.
        if (pageNumber == 1) {
            showLoadingMessage(this)
        }
        deviceAboutViewModel?.getAlarmList(HashMap<String, String>().apply {
            imei?.apply {
                put("imei", this)
            }
            put("typeIdsStr", selectedTypeIdsStr)
            put("needAddress", "1")
            put("currentPage", pageNumber.toString())
            put("pageSize", pageSize.toString())
        }, owner = this@AlarmMessageListFragment) { Observer { result ->
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
            if (pageNumber == 1) {
                // A null result list becomes empty, so page 1 clears the rows and later pages add
                // nothing.
                alarmListAdapter?.setNewData(result.data.orEmpty())
            } else {
                alarmListAdapter?.addData(result.data.orEmpty())
            }
        } }
    }


    /**
     * 点击里面按钮 函数
     */
    @ClickFeedback
    fun clickFunc(view: View, tag: Int) {
        // Tags other than DEFAULT_MODE are ignored.
        when (tag) {
            DEFAULT_MODE -> {
                // Types are fetched only while the cached list is empty, so if a fetch returns
                // nothing, the next click fetches again.
                if (alarmTypeList.isEmpty()) {
                    showLoadingMessage(this)
                    val map = HashMap<String, String>()
                    alarmViewModel?.getAlarmTypes(
                            map = map,
                            owner = this@AlarmMessageListFragment
                    ) { Observer { result ->
                        alarmTypeList.addAll(result.data.orEmpty())
                        showFilterDialog()
                    } }
                } else {
                    showFilterDialog()
                }

            }
        }
    }


    private fun showFilterDialog() {
        // Throws if filterDialog is not set, because the lookup result is cast without a null
        // check.
        val recyclerView = filterDialog?.findViewById<View>(R.id.recycler_view) as RecyclerView
        val observer = recyclerView.viewTreeObserver;
        // 布局完成后重绘列表
        observer?.addOnGlobalLayoutListener {
            recyclerView.invalidate()
        }

        // Rebuilds each row's flag from selectedTypeIds, so the dialog always reflects the
        // committed selection: with ["3"], only the type with alarmTypeId 3 is marked.
        alarmTypeList.forEach {
            it.isSelect = selectedTypeIds.contains(it.alarmTypeId.toString())
        }
        filterTypeAdapter?.notifyDataSetChanged()
        filterDialog?.setAnimationStyle(style.AnimTop)
        filterDialog?.show()
    }
}
