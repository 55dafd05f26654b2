/*
 * Wraps a network-test request so that one NetWorkBean records its start time, result code and
 * elapsed times, then subscribes through RequestHelper.
 */
package net

import app.net.BaseObserver
import app.net.RequestHelper
import com.ww.commonlibrary.bean.NetWorkBean
import io.reactivex.Observable

/** Sends one network-test request like RequestHelper does, timing it into NetLog. */
object NetManager {
    @JvmStatic
    fun subscribe(observable: Observable<*>, observer: BaseObserver) {
        val bean = NetWorkBean()
        bean.reqTime = System.currentTimeMillis()
        val timed = observable
            .doOnNext { bean.code = 200; bean.timeMills = System.currentTimeMillis() - bean.reqTime }
            .doOnError { bean.code = -1; bean.timeMills = System.currentTimeMillis() - bean.reqTime }
            .doOnEach { bean.timeDuring = System.currentTimeMillis() - bean.reqTime }
        // doFinally runs on completion, error or disposal, so each request adds its bean to NetLog
        // exactly once.
        RequestHelper.subscribe(timed.doFinally { synchronized(NetLog) { NetLog.records.add(bean) } }, observer)
    }
}
