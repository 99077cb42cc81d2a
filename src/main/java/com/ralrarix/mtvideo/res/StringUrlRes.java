/*
 * Holds one video url, fixed when constructed.
 */
package com.ralrarix.mtvideo.res;

/** A video given by its url. */
public class StringUrlRes {
    private final String url;

    public StringUrlRes(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
