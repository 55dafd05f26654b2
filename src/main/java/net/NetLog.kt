package net

import com.ww.commonlibrary.bean.NetWorkBean

/** The network test's record of its requests (NetManager adds one per request). */
object NetLog {
    @JvmField
    val records = mutableListOf<NetWorkBean>()

    /** One line per request: its number, result code and time taken. */
    @JvmStatic
    fun logText(): String = records.withIndex().joinToString("") { (i, r) ->
        "#${i + 1} code=${r.code} ${r.timeDuring} ms\n"
    }
}
