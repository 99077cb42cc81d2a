/*
 * Fixes the identifier record with id 0xC and its NUL-terminated ASCII prefix.
 */
package com.xiaomi.exif.identifier;

/** The live-photo identifier record C. */
public class IdentifierHandlerC extends IdentifierInfo {
    public IdentifierHandlerC() {
        super(0xC, "MiLivePhotoC\0");
    }
}
