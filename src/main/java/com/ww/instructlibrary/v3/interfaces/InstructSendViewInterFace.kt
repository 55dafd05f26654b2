/*
 * Contract for an instruction-sending view: takes the instruction list, imei, and item and root
 * layout ids, with a callback given the view refs after setup.
 */
package com.ww.instructlibrary.v3.interfaces

import views.InstructViewRefs
import com.ww.instructlibrary.bean.InstructBean

interface InstructSendViewInterFace {
    fun hideHistoryBtn()

    fun setData(list: List<InstructBean>?)

    fun setImei(imei: String?)

    fun setItemLayoutId(id: Int)

    /**
     * 设计根palyout的id及初始化后的回调
     */
    fun setRootLayoutId(id: Int, listener: ((views: InstructViewRefs) -> Unit)? )
}
