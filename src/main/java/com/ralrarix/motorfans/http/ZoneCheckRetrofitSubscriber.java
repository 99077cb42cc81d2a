/*
 * Diverts only successful replies that carry a non-empty msg. Successes with an empty msg,
 * failures and a null reply all take the base onNext path.
 */
package com.ralrarix.motorfans.http;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zenderen.android.http.Result;
import com.zenderen.android.util.CenterToast;

/**
 * For actions inside a zone (comment, favorite): a success that comes with a message from the zone
 * check (e.g. the content waits for review) goes to onSuccessButToast, which by default shows the
 * message and then runs onSuccess.
 */
public class ZoneCheckRetrofitSubscriber<T> extends CommonRetrofitSubscriber<T> {

    @Override
    public void onNext(Result<T> result) {
        if (result != null && result.isSuccess() && !TextUtils.isEmpty(result.msg)) {
            // The ext is normalized the same way as on the base path, with JSON null becoming
            // null.
            onSuccessButToast(result.value, result.msg, result.ext == null || result.ext.isJsonNull() ? null : result.ext);
        } else {
            super.onNext(result);
        }
    }

    /**
     * An override that skips super skips both the toast and onSuccess, so it must call onSuccess
     * itself if the data is needed.
     */
    public void onSuccessButToast(T data, String userToast, JsonElement ext) {
        CenterToast.showToast(userToast);
        onSuccess(data, ext);
    }
}
