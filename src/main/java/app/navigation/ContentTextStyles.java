/*
 * Holds one shared headline content object, built once when the class loads through
 * CaptureLogger.create.
 */
package app.navigation;

import carrier.ExceptionCarrier;

public abstract class ContentTextStyles {
    public static final ExceptionCarrier headlineStyle = capture.CaptureLogger.create(callbacks.DefaultWifiCallbacks.headlineContent, 1621820099, false);
}
