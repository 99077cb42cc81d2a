/*
 * Carries a request's failure as an unchecked exception, so it can travel through stream error
 * paths, with its code and message kept as public fields beside getMessage.
 */
package com.zenderen.android.http;

/**
 * A failed request: the server's result code (or the HTTP status, or C.http.HTTP_UNKNOWN when
 * there is neither) and the message to show.
 */
public class RetrofitException extends RuntimeException {
    public final int code;
    public final String msg;

    public RetrofitException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public RetrofitException(int code, String msg, Throwable cause) {
        super(msg, cause);
        this.code = code;
        this.msg = msg;
    }
}
