/*
 * Holds request-parameter helpers. MultiValue keeps strings in insertion order, duplicates
 * included, and renders them joined by its separator.
 */
package com.zenderen.android.http;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Request parameter helpers. */
public final class ApiParam {
    private ApiParam() {
    }

    /** Several values sent (or shown) as one, joined by a separator. */
    public static class MultiValue {
        private final String separator;
        private final List<String> values = new ArrayList<>();

        public MultiValue(String separator) {
            this.separator = separator;
        }

        /**
         * Returns this so values can be chained.
         */
        public MultiValue addValue(String value) {
            values.add(value);
            return this;
        }

        /** Drops every value equal to value (null too). */
        public MultiValue removeValue(String value) {
            values.removeIf(v -> Objects.equals(v, value));
            return this;
        }

        @Override
        public String toString() {
            // Values "a" and "b" with separator "," give "a,b"; no values give an empty string,
            // and a null value appears as "null".
            return String.join(separator, values);
        }
    }
}
