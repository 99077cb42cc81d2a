/*
 * Part of the backend stand-in (see BackendServer): the styles' manuals (说明书). A style with
 * "manual" pages has a manualUrl in its detail (and its model's detail the first such URL); the file
 * at that URL is a PDF made from the pages, a page each, in the PDF readers' built-in Chinese font.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ManualArea {
    private static final String BASE = "https://imgs3.sampleapp.example/manual/";

    private ManualArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        t.put("manual/{file}", r -> {
            JsonObject st = r.store.byId("styles", r.require("file").replaceAll("\\.pdf$", ""));
            if (st == null || !st.has("manual")) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "说明书不存在");
            return new BackendServer.Download("application/pdf", pdf(CarportArea.text(st, "goodsCarName") + " 说明书", st.getAsJsonArray("manual")));
        });
    }

    /** The style's manual URL, or null when it has none. */
    static String url(JsonObject style) {
        return style.has("manual") ? BASE + CarportArea.text(style, "id") + ".pdf" : null;
    }

    /** A PDF of the pages under the title, in STSong-Light (UCS-2 text). */
    private static byte[] pdf(String title, JsonArray pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [<< /Type /Font"
                + " /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >>"
                + " /FontDescriptor << /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [0 -200 1000 900] /ItalicAngle 0"
                + " /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >> >>] >>");
        for (int i = 0; i < pages.size(); i++) {
            String text = "BT /F1 18 Tf 40 790 Td <" + ucs2(title) + "> Tj /F1 14 Tf 0 -40 Td <" + ucs2(pages.get(i).getAsString()) + "> Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> pdf.append(String.format("%010d 00000 n \n", o)));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String ucs2(String s) {
        StringBuilder hex = new StringBuilder();
        for (char c : s.toCharArray()) hex.append(String.format("%04X", (int) c));
        return hex.toString();
    }
}
