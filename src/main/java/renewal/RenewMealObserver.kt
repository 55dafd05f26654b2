/*
 * Observes server results for the renewal meal screen, where mode fixes the payload type: 0 an
 * order to pay, 1 pay modes and prices, 2 an order state, and any other value user info. Each
 * success path ends in super.onSuccessData and each error path in super.onError, while onFinally
 * finishes the activity on the UI thread only for modes 0 to 2.
 */
package renewal

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.bean.renewal.OrderInfoBean
import com.ww.commonlibrary.bean.renewal.OrderStateBean
import com.ww.commonlibrary.bean.renewal.RenewalPayModeBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.renewlibrary.RenewMealChooseActivity
import com.ww.yfbaselibrary.R
import app.net.ProcessObserver
import utils.AppUtils

class RenewMealObserver(val activity: RenewMealChooseActivity, val mode: Int) : ProcessObserver() {

    override fun onSuccessData(t: BaseProcessData, content: String?) {
        when (mode) {
            0 -> {
                (t.data as OrderInfoBean?)?.apply {
                    // The branch follows the pay type picked in the adapter; a null type, or a
                    // code outside 3 to 10, does nothing.
                    val payType = activity.payOptionsAdapter?.payType
                    payType?.let {
                        when (it) {
                            "10" -> RenewMealChooseActivity.openPayWebView(activity, redirectUrl, outTradeNo, activity.getStringRes(R.string.pay_sbp))
                            "9" -> RenewMealChooseActivity.openPayWebView(activity, redirectUrl, outTradeNo, activity.getStringRes(R.string.pay_webmoney))
                            "8" -> RenewMealChooseActivity.openPayWebView(activity, redirectUrl, outTradeNo, activity.getStringRes(R.string.pay_mir))
                            "7" -> RenewMealChooseActivity.openPayWebView(activity, redirectUrl, outTradeNo, activity.getStringRes(R.string.pay_sberpay))
                            "6" -> RenewMealChooseActivity.openPayWebView(activity, redirectUrl, outTradeNo, activity.getStringRes(R.string.pay_yoomoney))
                            "5" -> RenewMealChooseActivity.openPayWebView(activity, redirectUrl, outTradeNo, activity.getStringRes(R.string.pay_qiwi))
                            "4" -> {
                                // 在client-side处理响应
                                val ephemeralKeySecret = ephemeralKey
                                // Code 4 pays in-app with the Stripe PaymentSheet, using the
                                // client secret, customer id, ephemeral key and publishable key
                                // from the order, instead of opening a web view.
                                val paymentIntentClientSecret = clientSecret
                                val customerId = this.customerId
                                val publishableKey = this.publishableKey
                                val merchantName = AppUtils.getAppName()
                                val customerConfig = PaymentSheet.CustomerConfiguration(
                                        id = customerId.toString(),
                                        ephemeralKeySecret = ephemeralKeySecret.toString()
                                )
                                // Configure the SDK with your Stripe publishable key so that it can make requests to the Stripe API
                                PaymentConfiguration.init(activity, publishableKey.toString())
                                // The sheet shows the app name as merchant, attaches the customer,
                                // and allows payment methods that settle later.
                                val configuration = PaymentSheet.Configuration(
                                        merchantDisplayName = merchantName.toString(),
                                        customer = customerConfig,
                                        allowsDelayedPaymentMethods = true
                                )
                                // If paymentSheet is null, nothing is presented and no error is
                                // raised.
                                activity.paymentSheet?.presentWithPaymentIntent(paymentIntentClientSecret.toString(), configuration)
                            }
                            "3" -> RenewMealChooseActivity.openPayWebView(activity, redirectUrl, outTradeNo, activity.getStringRes(R.string.string_ww_24095))
                        }
                    }
                }
            }
            1 -> {
                // The bean is stored first, even when null; in that case both loops are skipped
                // and updatePayModes receives null.
                activity.payModeBean = t.data as RenewalPayModeBean?
                activity.payModeBean?.getPriceByType(0)?.let {
                    // Items in price lists 0 and 120 get customItemType 1 when the iso read inside
                    // apply on payModeBean is exactly "US", and 0 otherwise, so "us" gives 0.
                    for (bean in it) {
                        activity.payModeBean?.apply {
                            if (iso == "US")
                                bean.customItemType = 1
                            else
                                bean.customItemType = 0
                        }
                    }
                }
                activity.payModeBean?.getPriceByType(120)?.let {
                    for (bean in it) {
                        activity.payModeBean?.apply {
                            if (iso == "US")
                                bean.customItemType = 1
                            else
                                bean.customItemType = 0
                        }
                    }
                }
                // isShowTab must be exactly true to bind the price card; false or null fall
                // through to updatePayModes with index 0.
                val payMode = t.data as RenewalPayModeBean?
                if (payMode?.isShowTab == true) {
                    activity.priceCard?.bind(t.data as RenewalPayModeBean?)
                } else {
                    RenewMealChooseActivity.updatePayModes(activity, t.data as RenewalPayModeBean?, 0)
                }
            }
            2 -> {
                (t.data as OrderStateBean?)?.apply {
                    // Codes "0", "1" and "-1" map to onPayResult results 0, 1 and -1. Only "0"
                    // passes false as the last argument, and only "1" passes no message. Any other
                    // code, null included, leaves the result unreported.
                    if (TextUtils.equals(code, "0")) {
                        activity.onPayResult(0, activity.getStringRes(R.string.string_ww_24089), false)
                    } else if (TextUtils.equals(code, "1")) {
                        activity.onPayResult(1, null, true)
                    } else if (TextUtils.equals(code, "-1")) {
                        activity.onPayResult(-1, activity.getStringRes(R.string.string_ww_26019), true)
                    }
                }
            }
            else -> {
                (t.data as UserInfo?)?.apply {
                    // User info is handed to loginViewModel; if that view model is null, the info
                    // is dropped.
                    activity.loginViewModel?.saveUserInfo(this)
                }
            }
        }
        // The base handler runs for every mode, after the mode's own handling.
        super.onSuccessData(t, content)
    }

    override fun onError(t: BaseProcessData, content: String?) {
        when (mode) {
            0 -> {
                // Modes 0 and 1 show the error content as a short toast, while mode 2 instead
                // reports it as pay result -1.
                ToastUtils.showShort(content)
                super.onError(t, content)
            }
            1 -> {
                ToastUtils.showShort(content)
                super.onError(t, content)
            }
            2 -> {
                activity.onPayResult(-1, content, true)
                super.onError(t, content)
            }
            else -> super.onError(t, content)
        }
    }

    override fun onFinally() {
        when (mode) {
            0 -> activity.finishOnUiThread()
            1 -> activity.finishOnUiThread()
            2 -> activity.finishOnUiThread()
            else -> {}
        }
    }
}
