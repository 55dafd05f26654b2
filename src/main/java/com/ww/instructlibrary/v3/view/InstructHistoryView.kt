/*
 * A RelativeLayout that hosts the instruction-history list: its init inflates a layout holding the
 * RecyclerView, which InstructHistoryAdapter attaches to, and the adapter reads its click listener
 * and labels back from here. refresh and nextPage build the same request map of needCount, imei,
 * pageSize and currentPage, differing only in the page: refresh resets it to 1, and each nextPage
 * call advances it by one. setImei should come first, since a missing imei is only logged and the
 * map then holds its text form.
 */
package com.ww.instructlibrary.v3.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import resource.StringResolver
import com.ww.instructbaselibrary.interfaces.InstructHttpInterface
import com.ww.instructlibrary.R
import com.ww.instructlibrary.bean.InstructionRecordBean
import com.ww.instructlibrary.v3.interfaces.InstructHistoryInterFace

open class InstructHistoryView(context: Context?, attrs: AttributeSet? ) : RelativeLayout(context, attrs)
,InstructHistoryInterFace {
    private var imei: String? = null
    var recyclerAdapter: InstructHistoryAdapter? = null
    var itemClickListener: ((View, InstructionRecordBean) -> Unit)? = null
    private var canLoadMore: Boolean = false

    //请求指令历史的接口
    var instructHttpInterface: InstructHttpInterface? = null

    //每页大小
    val pageSize: Int = 10

    //当前的页号
    var currentPage = 1


    //数据列表
    val dataList = ArrayList<InstructionRecordBean>()

    private var itemId = R.layout.v3_layout_history_item

    //recyclerView
    val recyclerView: RecyclerView

    init {
        // The layout is inflated without attaching and then added explicitly, so it becomes a
        // child of this view and recyclerView can be looked up in it before init ends.
        val root = LayoutInflater.from(context).inflate(R.layout.v3_item_instruct_his_view, this, false)
        addView(root)
        recyclerView = root.findViewById(R.id.recycler_view)
    }

    override fun isCanLoadMore(): Boolean {
        return canLoadMore
    }

    override fun itemClick(listener: ((View, InstructionRecordBean) -> Unit)?) {
        this.itemClickListener = listener
    }

    override fun nextPage(): HashMap<String, Any> {
        if (TextUtils.isEmpty(imei)) {
            Log.e("TAG_INSTRUCT", "查询历史，设备号不能为空")
        }


        var params: HashMap<String, Any> = HashMap()
        params["needCount"] = "true"
        params["imei"] = "$imei"
        params["pageSize"] = "$pageSize"
        // Incremented before use, so the first call after refresh() asks for page 2; each call
        // advances a page, and the history callback steps back after a failed one.
        currentPage++
        params["currentPage"] = "$currentPage"
        return params
    }


    override fun refresh(): HashMap<String, Any> {

        if (TextUtils.isEmpty(imei)) {
            Log.e("TAG_INSTRUCT", "查询历史，设备号不能为空")
        }

        currentPage = 1


        // Every value is stored as a string, pageSize and currentPage included; with the defaults,
        // this map holds pageSize "10" and currentPage "1".
        var params: HashMap<String, Any> = HashMap()
        params["needCount"] = "true"
        params["imei"] = "$imei"
        params["pageSize"] = "$pageSize"
        params["currentPage"] = "$currentPage"
        return params
    }

    /**
     * An id of -1 is ignored; otherwise, as in setNoDataLayoutId, nothing happens until
     * recyclerAdapter has been assigned.
     */
    fun setEmptyLayoutId(emptyLayoutId: Int) {
        if (emptyLayoutId != -1) {
            recyclerAdapter?.apply {
                this.setEmptyView(inflate(context, emptyLayoutId, null))
            }
        }
    }

    override fun setImei(imei: String?) {
        this.imei = imei
    }

    fun setItemId(id: Int) {
        this.itemId = id
    }

    fun setNoDataLayoutId(emptyLayoutId: Int) {
        recyclerAdapter?.apply {
            this.setEmptyView(inflate(context, emptyLayoutId, null))
        }
    }

    fun setDefaultNoDataIcon(i: Int) {

    }

    /**
     * 获取本地化后的string label
     */
    internal fun getLabelText(stringConstId: Int): String {
        return StringResolver.getString(stringConstId)
    }
}
