/*
 * Holds one static raw HashMap shared by every class that reads it.
 */
package app.videocontrol;

import java.util.HashMap;

public abstract class CacheMap {
    public static final HashMap entries = new HashMap();
}
