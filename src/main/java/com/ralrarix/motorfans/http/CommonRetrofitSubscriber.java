/*
 * Subclasses override only the hooks they need. Every hook but onNext and onError is empty or a
 * default that ends in the toast, so an anonymous subclass with just onSuccess(T) still shows
 * errors. A failure code reaches onFailureCode with the whole Result, so an override can read its
 * msg or value.
 */
package com.ralrarix.motorfans.http;

import com.google.gson.JsonElement;

import com.zenderen.android.constant.C;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.util.CenterToast;

import io.reactivex.subscribers.DisposableSubscriber;

import retrofit2.HttpException;

/**
 * Unwraps the Result envelope: code "0" goes to onSuccess(value, ext) and then onSuccess(value);
 * another code goes to onFailureCode (and onTokenInvalid first for C.http.HTTP_TOKEN_INVALID),
 * which by default hands a RetrofitException to onFailure; a network or HTTP error goes to
 * onError and so to onFailure too. onFailure shows the message unless needInterceptFailureMsg
 * says the caller handles it.
 */
public class CommonRetrofitSubscriber<T> extends DisposableSubscriber<Result<T>> {

    @Override
    public void onNext(Result<T> result) {
        if (result == null) {
            onFailure(new RetrofitException(C.http.HTTP_UNKNOWN, "数据异常"));
        } else if (result.isSuccess()) {
            // A JSON null ext becomes Java null, so onSuccess(data, ext) has only one empty case
            // to handle.
            onSuccess(result.value, result.ext == null || result.ext.isJsonNull() ? null : result.ext);
        } else {
            int code = toCode(result.code);
            // Token expiry still falls through to onFailureCode, so the message is shown after
            // onTokenInvalid unless needInterceptFailureMsg stops it.
            if (code == C.http.HTTP_TOKEN_INVALID) {
                onTokenInvalid();
            }
            onFailureCode(code, result);
        }
    }

    public void onSuccess(T data, JsonElement ext) {
        onSuccess(data);
    }

    public void onSuccess(T data) {
    }

    public void onFailureCode(int code, Result<T> result) {
        onFailure(new RetrofitException(code, result.msg));
    }

    public void onTokenInvalid() {
    }

    public void onFailure(RetrofitException e) {
        // Return true from needInterceptFailureMsg for a code the caller shows itself; the code is
        // either the server's or the HTTP status.
        if (e != null && !needInterceptFailureMsg(e.code)) {
            CenterToast.showToast(e.msg);
        }
    }

    public boolean needInterceptFailureMsg(int code) {
        return false;
    }

    @Override
    public void onError(Throwable t) {
        if (t instanceof RetrofitException) {
            onFailure((RetrofitException) t);
        } else if (t instanceof HttpException) {
            // HTTP errors keep their status: a 503 reply gives code 503 with the fixed network
            // message.
            onFailure(new RetrofitException(((HttpException) t).code(), "网络异常，请稍后再试", t));
        } else {
            onFailure(new RetrofitException(C.http.HTTP_UNKNOWN, "网络连接失败，请检查网络", t));
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * A code that is not a whole number maps to HTTP_UNKNOWN, and so does null, because parseInt
     * throws for it too. For example "40x" gives HTTP_UNKNOWN while "401" gives 401.
     */
    private static int toCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return C.http.HTTP_UNKNOWN;
        }
    }
}
