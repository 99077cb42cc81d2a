/*
 * Fixes the identifier record with id 0xA and its NUL-terminated ASCII prefix.
 */
package com.xiaomi.exif.identifier;

/** The live-photo identifier record A. */
public class IdentifierHandlerA extends IdentifierInfo {
    public IdentifierHandlerA() {
        super(0xA, "MiLivePhotoA\0");
    }
}
