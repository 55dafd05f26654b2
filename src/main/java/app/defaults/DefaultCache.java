/*
 * Abstract holder of one static HashMap created with initial capacity zero.
 */
package app.defaults;

import java.util.HashMap;

public abstract class DefaultCache {
    public static final HashMap cache = new HashMap<>(0);
}
