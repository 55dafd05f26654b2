/*
 * One static map shared by all instances, plus a per-instance listener list.
 */
package app.listeners;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListenerRegistry {
    public static final HashMap registry = new HashMap<>();
    public final ArrayList listeners = new ArrayList<>();
}
