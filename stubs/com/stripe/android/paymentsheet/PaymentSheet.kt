// Billing stand-in for Stripe's PaymentSheet (stripe-android's dependencies are not served): it
// never takes a payment; presenting a payment intent answers Failed, so every order stays unpaid.
package com.stripe.android.paymentsheet

import androidx.activity.ComponentActivity

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}

class PaymentSheet(activity: ComponentActivity, private val callback: PaymentSheetResultCallback) {
    class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    class Configuration(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null,
        val allowsDelayedPaymentMethods: Boolean = false
    )

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        callback.onPaymentSheetResult(PaymentSheetResult.Failed(IllegalStateException("Card payments are not available")))
    }
}
