/*
 * A static helper that enqueues the download API's call for the URL, so the request runs
 * asynchronously and the callback receives its outcome.
 */
package com.ralrarix.motorfans.util;

import com.halo.base.download.AsyncDownloadCallback;
import com.zenderen.android.http.api.DownloadApi;

/** Saves a picture (its url; mediaCode names the media it belongs to) through the download API. */
public final class ImageDownloader {
    private ImageDownloader() {
    }

    public static void downloadImage(String url, String mediaCode, AsyncDownloadCallback callback) {
        DownloadApi.ApiManager.getApi().downloadFile(url).enqueue(callback);
    }
}
