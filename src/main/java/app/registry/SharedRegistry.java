/*
 * Abstract holder of static, process-wide collections: two maps and a pending list created in the
 * static initializer, plus a list of device icon entries.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SharedRegistry {
    public static final HashMap handlers;
    public static final ArrayList pending;
    public static final HashMap lookup;
    /** The device icons the app offers (filled once by a_2.o()). */
    public static final ArrayList<com.ww.commonlibrary.bean.DeviceIconDicBean> dicList = new ArrayList<>();

    static {
        new HashMap<>();
        handlers = new HashMap();
        pending = new ArrayList();
        lookup = new HashMap();
    }
}
