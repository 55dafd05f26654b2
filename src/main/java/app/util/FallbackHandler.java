/*
 * Holds one shared FallbackHandler instance, created when the class initializes.
 */
package app.util;

public final class FallbackHandler extends ManagerFallbackBase {

    public static final FallbackHandler instance = new FallbackHandler();
}
