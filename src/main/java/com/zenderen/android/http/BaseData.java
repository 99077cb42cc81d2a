/*
 * Holds the fields every reply shares; success compares code with TextUtils.equals, so a null code
 * is simply not success.
 */
package com.zenderen.android.http;

import android.text.TextUtils;

import com.google.gson.JsonElement;

import com.zenderen.android.constant.C;

/**
 * The server's reply envelope without its payload: a result code ("0" is success), a message,
 * and ext, the extra data beside the payload (paging state, versions).
 */
public class BaseData {
    public String code;
    public String msg;
    /**
     * May be any JSON shape or absent, so readers such as PagingResultData check its type first.
     */
    public JsonElement ext;

    public boolean isSuccess() {
        return TextUtils.equals(code, C.http.HTTP_SUCCESS_STR);
    }
}
