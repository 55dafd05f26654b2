package com.ww.renewlibrary.interfaces

/** What a screen does with the outcome of a payment started by payment.PaymentHelper. */
interface PayResultInterface {
    fun paySuccess()
    fun payFail()
    /** Asks the server for the state of order [s] (after a pay web page closes). */
    fun checkPayResult(s: String?)
}
