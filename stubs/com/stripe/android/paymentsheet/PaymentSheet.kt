// Billing stand-in for Stripe's PaymentSheet (stripe-android's dependencies are not served): it
// never takes a payment; presenting a payment intent answers Failed, so every order stays unpaid.
package com.stripe.android.paymentsheet

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}

class PaymentSheet(private val callback: PaymentSheetResultCallback) {
    constructor(activity: ComponentActivity, callback: PaymentSheetResultCallback) : this(callback)
    constructor(fragment: Fragment, callback: PaymentSheetResultCallback) : this(callback)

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
