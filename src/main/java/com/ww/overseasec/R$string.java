/*
 * Holds integer resource ids for the app's string resources, including project and API
 * configuration values.
 */
package com.ww.overseasec;

public final class R$string {
    public static int default_web_client_id = 2131820720;
    public static int firebase_database_url = 2131820740;
    public static int gcm_defaultSenderId = 2131820743;
    public static int google_api_key = 2131820744;
    public static int google_app_id = 2131820745;
    public static int google_crash_reporting_api_key = 2131820746;
    public static int google_storage_bucket = 2131820748;
    public static int project_id = 2131820993;

    /**
     * The private constructor keeps other classes from instantiating this holder of static ids.
     */
    private R$string() {
    }
}
