/*
 * Contract for a paged instruction-history list: build first-page and next-page request
 * parameters, register an item-click listener, set the imei, and report whether more can load.
 */
package com.ww.instructlibrary.v3.interfaces

import android.view.View
import com.ww.instructlibrary.bean.InstructionRecordBean

interface InstructHistoryInterFace {
    fun isCanLoadMore(): Boolean

    /**
     * 历史消息item的点击事件
     */
    fun itemClick(listener: ((View, InstructionRecordBean) -> Unit)? )

    /**
     * 加载更多刷新数据时，设置下一页的参数
     */
    fun nextPage(): HashMap<String, Any>

    /**
     * 刷新数据时，设置第一页的参数
     */
    fun refresh(): HashMap<String, Any>

    fun setImei(imei: String?)
}
