/*
 * Adds the typed payload to the reply envelope; success builds such a reply locally, leaving msg
 * and ext null.
 */
package com.zenderen.android.http;

import com.zenderen.android.constant.C;

/**
 * The server's reply envelope: {"code": "0", "msg": "", "value": payload, "ext": extra}.
 */
public class Result<T> extends BaseData {
    public T value;

    /** A successful reply holding value (a payload taken out of its reply, handed on as one again). */
    public static <T> Result<T> success(T value) {
        Result<T> r = new Result<>();
        r.code = C.http.HTTP_SUCCESS_STR;
        r.value = value;
        return r;
    }
}
