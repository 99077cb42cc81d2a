/*
 * Fixes the identifier record with id 0xE and its NUL-terminated ASCII prefix.
 */
package com.xiaomi.exif.identifier;

/** The live-photo identifier record E. */
public class IdentifierHandlerE extends IdentifierInfo {
    public IdentifierHandlerE() {
        super(0xE, "MiLivePhotoE\0");
    }
}
