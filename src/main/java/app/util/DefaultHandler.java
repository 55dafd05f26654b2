/*
 * Holds one shared DefaultHandler instance, created when the class initializes.
 */
package app.util;

public final class DefaultHandler extends ManagerBase {

    public static final DefaultHandler instance = new DefaultHandler();
}
