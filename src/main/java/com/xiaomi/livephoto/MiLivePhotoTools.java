/*
 * Reads a JPEG from a content Uri segment by segment and gives the bytes of every APP1 segment to
 * an IdentifierManager, then answers whether that manager holds an enabled identifier. A missing
 * stream, read error, early end or malformed length gives false rather than an exception.
 */
package com.xiaomi.livephoto;

import android.content.Context;
import android.net.Uri;

import com.xiaomi.exif.identifier.IdentifierManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Tells a Xiaomi live photo: a JPEG whose APP1 segments carry one of the live-photo identifiers. */
public final class MiLivePhotoTools {
    private MiLivePhotoTools() {
    }

    public static boolean isLivePhoto(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return false;
            DataInputStream data = new DataInputStream(in);
            // A stream not starting with the JPEG start-of-image marker is rejected at once.
            if (data.readUnsignedShort() != 0xFFD8) return false;
            IdentifierManager manager = new IdentifierManager();
            while (true) {
                int marker = data.readUnsignedShort();
                // Stops at a word that is not a marker, at start of scan (no headers follow) or at
                // end of image.
                if ((marker & 0xFF00) != 0xFF00 || marker == 0xFFDA || marker == 0xFFD9) break;
                // The stored length counts its own two bytes; a length below 2 gives a negative
                // size, whose exception is caught and returns false.
                byte[] segment = new byte[data.readUnsignedShort() - 2];
                data.readFully(segment);
                if (marker == 0xFFE1) manager.parseData(segment);
            }
            return manager.hasEnabledIdentifier();
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
