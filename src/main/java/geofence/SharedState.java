package geofence;

import com.ww.mapllibrary.bean.MapTypeBean;

import java.util.ArrayList;

public abstract class SharedState {
    /**
     * Unsynchronized statics: count starts at zero and entries starts empty.
     */
    public static int count;
    public static final ArrayList entries = new ArrayList();
    /** The map types the app offers, filled once by CommonHelper.getMapTypes. */
    public static final ArrayList<MapTypeBean> mapTypes = new ArrayList<>();
}
