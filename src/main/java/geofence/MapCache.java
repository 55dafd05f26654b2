/*
 * One shared static map from string keys to integer values.
 */
package geofence;

import java.util.HashMap;

public abstract class MapCache {
    public static final HashMap<String, Integer> cache = new HashMap<>();
}
