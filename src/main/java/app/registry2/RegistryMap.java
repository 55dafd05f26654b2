/*
 * Shares a single static HashMap across the process, created empty with initial capacity zero.
 */
package app.registry2;

import java.util.HashMap;

public abstract class RegistryMap {
    public static final HashMap entries = new HashMap(0);
}
