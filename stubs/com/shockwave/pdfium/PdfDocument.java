// Stand-in for PdfiumAndroid's PdfDocument (com.github.mhiew:pdfium-android): an opened PDF, here
// the sizes of its pages in points (from their /MediaBox) and the file it was read from.
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import java.util.List;

public class PdfDocument {
    final List<float[]> pageSizes;
    final ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument(List<float[]> pageSizes, ParcelFileDescriptor parcelFileDescriptor) {
        this.pageSizes = pageSizes;
        this.parcelFileDescriptor = parcelFileDescriptor;
    }

    /** The document's information dictionary (none is read here). */
    public static class Meta {
    }

    /** An outline entry (no outline is read here). */
    public static class Bookmark {
    }

    /** A link on a page (no link annotation is read here). */
    public static class Link {
        private RectF bounds;
        private Integer destPageIdx;
        private String uri;

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
