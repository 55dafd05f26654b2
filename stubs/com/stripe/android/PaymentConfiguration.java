/*
 * Billing stand-in for Stripe's PaymentConfiguration (stripe-android's dependencies are not
 * served). It keeps the publishable key it is given; no payment is ever made through it.
 */
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    private static String publishableKey;

    private PaymentConfiguration() {
    }

    public static void init(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalStateException("Invalid Publishable Key: none given");
        }
        publishableKey = key;
    }

    public static String getPublishableKey() {
        return publishableKey;
    }
}
