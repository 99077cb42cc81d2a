/*
 * Adds a webp format suffix to image urls.
 */
package com.ralrarix.motorfans.config;

import android.text.TextUtils;

/** Image urls as the app loads them. */
public final class GlideUrlFactory {
    /** The webp form of an image url from the image server (a format suffix), others unchanged. */
    public static String webp(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http") || url.contains("?") || url.endsWith(".gif")) return url;
        return url + "?x-oss-process=image/format,webp";
    }
}
