/*
 * Holds the integer resource id for the default_fcm_notification_channel_id string.
 */
package com.ww.pushlibrary;

public final class R$string {
    public static int default_fcm_notification_channel_id = 2131820718;

    private R$string() {
    }
}
