package geofence;

import java.util.ArrayList;

public abstract class SharedState {
    /**
     * Unsynchronized statics: count starts at zero and entries starts empty.
     */
    public static int count;
    public static final ArrayList entries = new ArrayList();
}
