/*
 * Starts a purchase for a chosen pay mode and reports its result. initPaymentLaunchers must run
 * first, while the activity is being created, because it builds the Stripe PaymentSheet and
 * registers the activity-result launcher. startPayment then either presents the Stripe sheet or
 * routes to a web-view page through Router with that launcher. Extras returned by the web page go
 * to handlePayResult, which notifies payResultListener or shows a toast.
 */
package payment

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.ww.commonlibrary.bean.renewal.OrderInfoBean
import com.ww.renewlibrary.interfaces.PayResultInterface
import com.ww.yfbaselibrary.R
import app.navigation2.Router
import resource.StringResolver
import common.AppEvents

class PaymentHelper(private val activity: AppCompatActivity) {

    /**
     * Stays null until initPaymentLaunchers runs; until then, the Stripe branch of startPayment
     * does nothing because of the safe call.
     */
    private var paymentSheet: PaymentSheet? = null
    //新版启动器
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Optional; when it is null, success and failure codes produce no visible effect.
     */
    var payResultListener: PayResultInterface? = null  // 支付结果回调接口

    // 初始化
    // 注册PaymentSheet的回调
    fun initPaymentLaunchers() {
        val paymentResultCallback = PaymentSheetResultHandler(this)
        // AndroidX throws IllegalStateException from registerForActivityResult once the activity
        // is past STARTED, so this method belongs in onCreate.
        paymentSheet = PaymentSheet(activity, paymentResultCallback)
        // 注册新版 Activity Result API 回调
        resultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result.data?.let { data ->
                val code = data.getIntExtra("payPurPort", -99)
                // A result with no Intent is ignored entirely. A missing payPurPort defaults to
                // -99, which falls into the else branch of handlePayResult and toasts the orderKey
                // text. For example, -99 with a null key shows "null".
                val message = data.getStringExtra("orderKey")
                // 处理支付结果（例如：成功、失败）
                handlePayResult(code,message,true)
            }
        }
    }

    // 发起支付（根据支付方式选择不同逻辑）
    fun startPayment(
        orderBean: com.ww.commonlibrary.bean.renewal.OrderInfoBean?,
        payMode: String?
    ) {
        // payMode is compared as text: "4" goes to Stripe, "3" and "5" to "10" open the web view
        // with a per-method title, and null or any other value only logs.
        when (payMode) {
            "3" -> {
                openPayWebView(
                    orderBean?.redirectUrl,
                    orderBean?.outTradeNo,
                    StringResolver.getString(R.string.string_ww_24095))
            }
            "4" -> { // Stripe支付（启动PaymentSheet）
                orderBean?.let {
                    // Each of these values may be null; the toString calls below turn a null into
                    // the text "null" instead of failing.
                    val ephemeralKey = it.ephemeralKey
                    val clientSecret = it.clientSecret
                    val customer = it.customerId
                    val publishableKey = it.publishableKey
                    val language = AppEvents.getLanguage()//国际化
                    val customerConfig = PaymentSheet.CustomerConfiguration(
                        id = customer.toString(),
                        ephemeralKeySecret = ephemeralKey.toString()
                    )
                    // The SDK is configured with this order's publishable key just before
                    // presenting, so each payment uses the key returned with its order.
                    PaymentConfiguration.init(activity, publishableKey.toString())
                    val configuration = PaymentSheet.Configuration(
                        merchantDisplayName = language.toString(),
                        customer = customerConfig,
                        allowsDelayedPaymentMethods = true
                    )
                    // The outcome arrives in PaymentSheetResultHandler, which received this helper
                    // at init.
                    paymentSheet?.presentWithPaymentIntent(
                        paymentIntentClientSecret = clientSecret.toString(),
                        configuration = configuration
                    )
                }
            }
            "5" -> {
                openPayWebView(
                    orderBean?.redirectUrl,
                    orderBean?.outTradeNo,
                    StringResolver.getString(R.string.pay_qiwi))
            }
            "6" -> {
                openPayWebView(
                    orderBean?.redirectUrl,
                    orderBean?.outTradeNo,
                    StringResolver.getString(R.string.pay_yoomoney))
            }
            "7" -> {
                openPayWebView(
                    orderBean?.redirectUrl,
                    orderBean?.outTradeNo,
                    StringResolver.getString(R.string.pay_sberpay))
            }
            "8" -> {
                openPayWebView(
                    orderBean?.redirectUrl,
                    orderBean?.outTradeNo,
                    StringResolver.getString(R.string.pay_mir))
            }
            "9" -> {
                openPayWebView(
                    orderBean?.redirectUrl,
                    orderBean?.outTradeNo,
                    StringResolver.getString(R.string.pay_webmoney))
            }
            "10" -> {
                openPayWebView(
                    orderBean?.redirectUrl,
                    orderBean?.outTradeNo,
                    StringResolver.getString(R.string.pay_sbp))
            }

            else -> {
                Log.e("TAG","==========================================================================================")
                Log.e("TAG","不支持此支付方式$payMode")
                Log.e("TAG","==========================================================================================")
            }
        }
    }

    fun handlePayResult(code: Int, message: String?, showLong: Boolean) {
        // Only 1 and -1 reach the listener; -99 from a missing extra takes the else branch.
        when (code) {
            1 -> {
                payResultListener?.paySuccess() // 支付成功，通知外部
            }
            -1 -> {
                payResultListener?.payFail() // 支付失败，通知外部
            }
            else -> {
                // 默认情况
                if (showLong) {
                    ToastUtils.showShort(message.toString())
                } else {
                    ToastUtils.showShort(message.toString())
                }
            }
        }
    }

    fun openPayWebView(url: String?,orderid: String?,title: String?){
        val bundle = Bundle()
        // A null url is passed on as the text "null", while a null order id or title stays null in
        // the bundle.
        bundle.putString("url",url.toString())
        bundle.putString("outTradeNo",orderid)
        bundle.putString("title",title)
        // Passing resultLauncher routes the page's result to the callback registered in
        // initPaymentLaunchers; the launcher is null if that method has not run.
        Router.navigateForResult(
                activity,
                "/renewlibrary/PayWebViewActivity",
                bundle,
                resultLauncher)
    }

}
