/*
 * Holds one shared label content object, built once when the class loads through
 * CaptureLogger.create.
 */
package app.navigation;

import carrier.ExceptionCarrier;

public abstract class LabelTextStyles {
    public static final ExceptionCarrier labelStyle = capture.CaptureLogger.create(callbacks.DefaultWifiCallbacks.labelContent, -1092249270, false);
}
