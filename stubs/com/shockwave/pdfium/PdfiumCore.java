// Stand-in for PdfiumAndroid's PdfiumCore (com.github.mhiew:pdfium-android), whose native pdfium
// library is built for Android devices only: it reads a PDF's pages (each /Type /Page object and its
// /MediaBox) and draws each page as a plain white page of that size; a file that is not a PDF, or
// has no page, fails to open.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final String NUMBER = "\\s*(-?[0-9.]+)";
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[" + NUMBER + NUMBER + NUMBER + NUMBER + "\\s*]");

    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    /** Opens the file (read from its start); it stays open until {@link #closeDocument}. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // The password is ignored here, while PdfiumAndroid passes it to pdfium to open an
        // encrypted file and fails without the right one.
        return new PdfDocument(pages(new FileInputStream(fd.getFileDescriptor()).readAllBytes()), fd);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return new PdfDocument(pages(data), null);
    }

    /** The width and height in points of each page, in the file's order. */
    private static List<float[]> pages(byte[] data) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException("cannot create document: File not in PDF format or corrupted.");
        List<float[]> pages = new ArrayList<>();
        // Pages are taken in file order and only from uncompressed objects, unlike pdfium, which
        // follows the page tree, reads compressed object streams and applies a MediaBox inherited
        // from a parent node.
        for (String object : text.split("endobj")) {
            if (!PAGE.matcher(object).find()) continue;
            Matcher box = MEDIA_BOX.matcher(object);
            // pdfium's size for a page without a MediaBox: US Letter
            pages.add(box.find() ? new float[]{Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)),
                    Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2))} : new float[]{612, 792});
        }
        if (pages.isEmpty()) throw new IOException("cannot create document: the PDF has no page.");
        return pages;
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageSizes.size();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // No page is loaded: the index itself comes back, where PdfiumAndroid opens the page
        // natively and returns its handle.
        return pageIndex;
    }

    /** The page's size in pixels at the display's density. */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] size = doc.pageSizes.get(index);
        return new Size((int) (size[0] * mCurrentDpi / 72), (int) (size[1] * mCurrentDpi / 72));
    }

    /** Draws the page, a plain white one, at (startX, startY) in sizeX × sizeY pixels of the bitmap. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY,
                                 boolean renderAnnot) {
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(startX, startY, startX + drawSizeX, startY + drawSizeY);
        canvas.drawColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument doc) {
        try {
            if (doc.parcelFileDescriptor != null) doc.parcelFileDescriptor.close();
        } catch (IOException ignored) {
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return Collections.emptyList();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return Collections.emptyList();
    }

    /** Maps a rectangle in page points to the page drawn at (startX, startY) in sizeX × sizeY pixels (unrotated: the viewer passes 0). */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY, int rotate, RectF coords) {
        float[] size = doc.pageSizes.get(pageIndex);
        return new RectF(startX + coords.left * sizeX / size[0], startY + (size[1] - coords.top) * sizeY / size[1],
                startX + coords.right * sizeX / size[0], startY + (size[1] - coords.bottom) * sizeY / size[1]);
    }
}
