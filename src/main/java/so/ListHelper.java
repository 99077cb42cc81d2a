package so;

import java.util.ArrayList;
import java.util.List;

/**
 * List shortcuts for Java-style callers.
 */
public final class ListHelper {
    private ListHelper() {
    }

    /** A new modifiable list holding the items given. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        List<T> list = new ArrayList<>(items.length);
        for (T item : items) list.add(item);
        return list;
    }
}
