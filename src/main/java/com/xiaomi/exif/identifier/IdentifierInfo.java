/*
 * Describes one identifier record: a numeric id, a prefix string turned into ASCII bytes once at
 * construction, and data that stays null until setData fills it. isEnabled follows data alone, so
 * setting null disables the record again.
 */
package com.xiaomi.exif.identifier;

import java.nio.charset.StandardCharsets;

/** An identifier record of a Xiaomi live photo's EXIF: its id, the prefix its data starts with, and the data once found. */
public class IdentifierInfo {
    private final int id;
    private final byte[] prefix;
    private byte[] data;

    public IdentifierInfo(int id, String prefix) {
        this.id = id;
        this.prefix = prefix.getBytes(StandardCharsets.US_ASCII);
    }

    public int getId() {
        return id;
    }

    public byte[] getPrefix() {
        // Hands out the stored array itself, so a caller that changes it changes the record's
        // prefix.
        return prefix;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /** Found in the picture (it has data). */
    public boolean isEnabled() {
        return data != null;
    }
}
