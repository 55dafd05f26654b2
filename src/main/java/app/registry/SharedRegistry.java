package app.registry;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Process-wide static collections of plain HashMap and ArrayList, so concurrent callers must
 * synchronize themselves.
 */
public abstract class SharedRegistry {
    public static final HashMap handlers;
    public static final ArrayList pending;
    public static final HashMap lookup;

    static {
        new HashMap<>();
        handlers = new HashMap();
        pending = new ArrayList();
        lookup = new HashMap();
    }
}
