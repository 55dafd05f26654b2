/*
 * Holds two static raw HashMaps, shared by every class that reads them.
 */
package app.videocontrol;

import java.util.HashMap;

public abstract class DataMaps {
    public static final HashMap thumbnailMap = new HashMap();
    public static final HashMap cameraNumMap = new HashMap();
}
