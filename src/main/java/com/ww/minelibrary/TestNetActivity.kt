/*
 * Runs a manual network probe. Each tap on start sends one device-alarm request until a budget of
 * 100 is used up, then only reports the end. Every tap also shows NetLog's text, rebuilds a
 * statistics summary from NetLog.records and scrolls to the bottom. Requests go through
 * DeviceRepository's api and NetManager, with TestNetObserver receiving the response, and the copy
 * button is handled by TestNetClickListener.
 */
package com.ww.minelibrary

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView

import com.alibaba.android.arouter.facade.annotation.Route

import app.callbacks.TestNetClickListener
import app.callbacks.TestNetObserver

import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.bean.NetWorkBean

import io.reactivex.Observable

import java.util.HashMap

import net.NetLog
import net.NetManager

import app.viewmodel.callback.DeviceRepository

/** The network test page; the login screen opens it on six taps of its title. */
@Route(path = "/common/TestNetActivity")
class TestNetActivity : AppCompatActivity() {
    /**
     * Drops by one per request sent; at 0 further taps send nothing.
     */
    var remainingRequests = 100 // 初始请求次数
    private val apiClient = DeviceRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_net)

        // 开始按钮点击事件
        findViewById<View>(R.id.start).setOnClickListener { startTestRound() }

        // 复制按钮点击事件
        findViewById<View>(R.id.copy).setOnClickListener(TestNetClickListener(this, 1))
    }

    fun startTestRound() {
        // 这里是测试轮数的逻辑
        if (remainingRequests > 0) {
            // The log text is read before this tap's request is sent, so it covers earlier
            // requests only.
            findViewById<TextView>(R.id.content).setText(
                NetLog.logText()
            )
            // 发送一次请求
            remainingRequests--
            sendTestRequest()
        } else {
            findViewById<TextView>(R.id.content).setText(
                NetLog.logText() + "请求结束"
            )
            // 表示请求结束
            ToastUtils.showShort("请求结束")
        }
        findViewById<TextView>(R.id.result).setText(buildStatsReport())
        findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_DOWN)
    }

    /**
     * 发送测试请求
     */
    fun sendTestRequest() {
        val request: MutableMap<String, String> = HashMap<String, String>()
        // Every probe asks for the same fixed IMEI.
        request.put("imei", "860000000000001")


        val net = NetWorkBean()
        net.reqTime = System.currentTimeMillis()

        Log.e("TAG网络", "发起请求时间=>" + System.currentTimeMillis())
        val observer = TestNetObserver(this)
        val deviceAlarmInfo: Observable<String> = apiClient.api!!.getDeviceAlarmInfo(request, apiClient.navigation)
        NetManager.subscribe(deviceAlarmInfo, observer)
    }

    /**
     * 构建统计报告
     */
    fun buildStatsReport(): String {
        var maxTime = 0L
        // Minimums start at 1000000, so with no records the report shows that value as both
        // minima.
        var minTime = 1000000L
        var maxDuring = 0L
        var minDuring = 1000000L
        var serviceTotalTime: Long = 0
        var totalDuring = 0L
        var errorCode = 0
        var successCode = 0


        for (net in NetLog.records) {
            if (net.timeMills > maxTime) {
                maxTime = net.timeMills
            }
            if (net.timeMills < minTime) {
                minTime = net.timeMills
            }
            if (net.timeDuring > maxDuring) {
                maxDuring = net.timeDuring
            }
            if (net.timeDuring < minDuring) {
                minDuring = net.timeDuring
            }
            // Any code other than 200 counts as an error, and only code-200 records add to the
            // time totals used for the averages.
            if (net.code != 200) {
                errorCode++
            }
            if (net.code == 200) {
                successCode++
                serviceTotalTime += net.timeMills
                totalDuring += net.timeDuring
            }
        }
        // Zero records are reported as 1, and zero successes divide by 1, so neither average
        // divides by zero. Averages use integer division: 250 ms over 3 successes shows 83 ms.
        val size = if (NetLog.records.size == 0) 1 else NetLog.records.size
        val succes = if (successCode == 0) 1 else successCode

        // timeDuring feeds the overall request-time figures and timeMills the server-response
        // figures. Maximum and minimum span all records, failed ones included, while averages
        // cover successes only.
        return "一共请求" + size +
                " 次，\n" + "总平均请求时间 " + totalDuring / succes + " ms，\n" +
                "最大耗时时间为" + maxDuring + " ms，\n" + "最小耗时时间为" + minDuring + " ms，\n\n" +
                "服务器响应平均请求时间 " + serviceTotalTime / succes + " ms,\n" +
                "最大耗时时间为" + maxTime + " ms，\n" + "最小耗时时间为" + minTime + " ms，\n" +
                "接口报错次数为" + errorCode
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
