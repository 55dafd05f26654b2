package lists;

import java.util.ArrayList;
import java.util.List;

/** List helpers for the renewal screens. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A copy of the list as an ArrayList (the same object when it already is one), or null for null. */
    public static <T> ArrayList<T> toArrayList(List<T> list) {
        if (list == null) {
            return null;
        }
        return list instanceof ArrayList ? (ArrayList<T>) list : new ArrayList<>(list);
    }
}
