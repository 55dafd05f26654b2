package net

import com.ww.commonlibrary.bean.NetWorkBean

/** The network test's record of its requests (NetManager adds one per request). */
object NetLog {
    // Requests add to it on their own threads while the page reads it: a list that reads a snapshot.
    @JvmField
    val records: MutableList<NetWorkBean> = java.util.concurrent.CopyOnWriteArrayList()

    /** One line per request: its number, result code and time taken. */
    @JvmStatic
    fun logText(): String = records.withIndex().joinToString("") { (i, r) ->
        "#${i + 1} code=${r.code} ${r.timeDuring} ms\n"
    }
}
