// Stand-in for the maker's base SDK: why a download failed.
package com.halo.base.download;

public class DownloadException extends Exception {
    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(Throwable cause) {
        super(cause);
    }
}
