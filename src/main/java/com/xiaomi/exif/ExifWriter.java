/*
 * Writes 16-bit values high byte first onto the given stream, without buffering or closing it.
 */
package com.xiaomi.exif;

import java.io.IOException;
import java.io.OutputStream;

/** Writes EXIF data big-endian to output. */
public class ExifWriter {
    public final OutputStream output;

    public ExifWriter(OutputStream output) {
        this.output = output;
    }

    public void writeShort(short value) throws IOException {
        // The mask drops the sign bits the shift brings in, leaving only the high byte.
        output.write((value >> 8) & 0xFF);
        output.write(value & 0xFF);
    }
}
