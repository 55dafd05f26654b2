/*
 * Keeps entries sorted by key, as TreeMap does, but put rejects a key that is already present
 * instead of replacing its value.
 */
package app.priority;

import java.util.TreeMap;

public final class PriorityMap extends TreeMap {
    public final String duplicateMessage = "More than one interceptors use same priority [%s]";

    @Override
    public final Object put(Object key, Object value) {
        if (containsKey(key)) {
            throw new RuntimeException(String.format(duplicateMessage, key));
        }
        return super.put(key, value);
    }
}
