package geofence;

import java.util.HashMap;

public abstract class DeviceImageCache {
    /** Device type to its map image id, filled from MapCache at start-up. */
    public static final HashMap images = new HashMap();
}
