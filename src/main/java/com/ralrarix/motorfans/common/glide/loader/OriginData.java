package com.ralrarix.motorfans.common.glide.loader;

/**
 * What to load for the original picture behind an image address: the address without its
 * resize parameters.
 */
public class OriginData {

    public static String createLoadData(String url) {
        if (url == null) {
            return null;
        }
        int query = url.indexOf('?');
        return query >= 0 ? url.substring(0, query) : url;
    }
}
