package com.zenderen.android.http;

/**
 * The server's reply envelope: {"code": "0", "msg": "", "value": payload, "ext": extra}.
 */
public class Result<T> extends BaseData {
    public T value;
}
