/*
 * Holds static list helpers and cannot be instantiated.
 */
package so;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List helpers of the app. */
public final class ListHelper {
    private ListHelper() {
    }

    /** A mutable list of the items, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // Copying Arrays.asList into an ArrayList makes the list growable and detaches it from the
        // items array.
        return new ArrayList<>(Arrays.asList(items));
    }
}
