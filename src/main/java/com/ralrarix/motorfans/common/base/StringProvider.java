/*
 * Holds one immutable text set at construction; getValue returns it unchanged, null included.
 */
package com.ralrarix.motorfans.common.base;

/**
 * Supplies a text when it is needed; a subclass may work it out then instead of the fixed value.
 */
public class StringProvider {
    private final String value;

    public StringProvider(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
