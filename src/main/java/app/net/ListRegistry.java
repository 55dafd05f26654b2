/*
 * Holds one shared, mutable list for the whole process, created when the class loads.
 */
package app.net;

import java.util.ArrayList;

public abstract class ListRegistry {
    public static final ArrayList items;

    static {
        items = new ArrayList();
    }
}
