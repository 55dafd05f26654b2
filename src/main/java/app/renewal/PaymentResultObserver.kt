/*
 * Handles the results of the recharge screen's requests, with variant choosing the behavior in
 * every callback. For order creation it either opens a payment page through
 * RechargeCloudFragment.openPayPage with a title for the pay type, or sets up and presents the
 * Stripe PaymentSheet. For order state it maps the returned code to showPayResult, and otherwise
 * it saves the returned user info through the login view model. Variants 0 and 1 hide the loading
 * indicator in onFinally.
 */
package app.renewal

import android.text.TextUtils
import appinfo.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.bean.renewal.OrderInfoBean
import com.ww.commonlibrary.bean.renewal.OrderStateBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.renewlibrary.fragment.RechargeCloudFragment
import com.ww.yfbaselibrary.R
import app.net.ProcessObserver
import resource.StringResolver

/**
 * Observer for the recharge screen's requests: order creation (0), order state (1) or user info (other).
 */
class PaymentResultObserver(
    private val fragment: RechargeCloudFragment,
    private val variant: Int,
) : ProcessObserver() {

    override fun onFinally() {
        when (variant) {
            0 -> fragment.hideLoading()
            1 -> fragment.hideLoading()
            else -> Unit
        }
    }

    override fun onSuccessData(data: BaseProcessData, loadTag: String?) {
        when (variant) {
            0 -> {
                // A null payload is ignored, and only super.onSuccessData runs.
                val payBean = data.getData() as OrderInfoBean?
                if (payBean != null) {
                    // The pay type code chooses between a web payment page and the Stripe sheet ("4").
                    when (fragment.renewalPresenter?.selectedPayType) {
                        "10" -> RechargeCloudFragment.openPayPage(fragment, payBean.redirectUrl, payBean.outTradeNo, StringResolver.getString(R.string.pay_sbp))
                        "3" -> RechargeCloudFragment.openPayPage(fragment, payBean.redirectUrl, payBean.outTradeNo, StringResolver.getString(R.string.string_ww_24095))
                        "4" -> {
                            val ephemeralKey = payBean.ephemeralKey
                            val clientSecret = payBean.clientSecret
                            val customerId = payBean.customerId
                            val publishableKey = payBean.publishableKey
                            val merchantName = AppUtils.getAppName()
                            val customerConfig = PaymentSheet.CustomerConfiguration(customerId.toString(), ephemeralKey.toString())
                            // The publishable key is set on PaymentConfiguration before the sheet
                            // is presented; nullable fields go through toString, so a null value
                            // arrives as "null".
                            PaymentConfiguration.init(fragment.tempContext, publishableKey.toString())
                            val config = PaymentSheet.Configuration(
                                merchantDisplayName = merchantName.toString(),
                                customer = customerConfig,
                                allowsDelayedPaymentMethods = true,
                            )
                            // No sheet is shown when the fragment holds no paymentSheet.
                            fragment.paymentSheet?.presentWithPaymentIntent(clientSecret.toString(), config)
                        }
                        "5" -> RechargeCloudFragment.openPayPage(fragment, payBean.redirectUrl, payBean.outTradeNo, StringResolver.getString(R.string.pay_qiwi))
                        "6" -> RechargeCloudFragment.openPayPage(fragment, payBean.redirectUrl, payBean.outTradeNo, StringResolver.getString(R.string.pay_yoomoney))
                        "7" -> RechargeCloudFragment.openPayPage(fragment, payBean.redirectUrl, payBean.outTradeNo, StringResolver.getString(R.string.pay_sberpay))
                        "8" -> RechargeCloudFragment.openPayPage(fragment, payBean.redirectUrl, payBean.outTradeNo, StringResolver.getString(R.string.pay_mir))
                        "9" -> RechargeCloudFragment.openPayPage(fragment, payBean.redirectUrl, payBean.outTradeNo, StringResolver.getString(R.string.pay_webmoney))
                    }
                }
            }
            1 -> {
                val orderStateBean = data.getData() as OrderStateBean?
                if (orderStateBean != null) {
                    // Code "0" shows status 0 with a message and false, "1" shows status 1 with no
                    // message, and "-1" shows a failure message; any other code shows nothing.
                    if (TextUtils.equals(orderStateBean.code, "0")) {
                        fragment.showPayResult(0, StringResolver.getString(R.string.string_ww_24089), false)
                    } else if (TextUtils.equals(orderStateBean.code, "1")) {
                        fragment.showPayResult(1, null, true)
                    } else if (TextUtils.equals(orderStateBean.code, "-1")) {
                        fragment.showPayResult(-1, StringResolver.getString(R.string.string_ww_26019), true)
                    }
                }
            }
            else -> {
                // Only a non-null user info is saved.
                val userInfo = data.getData() as UserInfo?
                if (userInfo != null) fragment.loginViewModel?.saveUserInfo(userInfo)
            }
        }
        // Runs for every variant, after the specific handling.
        super.onSuccessData(data, loadTag)
    }

    override fun onError(data: BaseProcessData, loadTag: String?) {
        when (variant) {
            0 -> {
                // For order creation, loadTag is used as the toast text.
                ToastUtils.showShort(loadTag)
                super.onError(data, loadTag)
            }
            1 -> {
                // A failed state query is reported as result -1, with loadTag as its message.
                fragment.showPayResult(-1, loadTag, true)
                super.onError(data, loadTag)
            }
            else -> {
                super.onError(data, loadTag)
            }
        }
    }
}
