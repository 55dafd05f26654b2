/*
 * Process-wide mutable map from string keys to integers, starting empty.
 */
package app.ui;

import java.util.HashMap;

public abstract class SharedCache {
    public static final HashMap<String, Integer> cache = new HashMap<>(0);
}
