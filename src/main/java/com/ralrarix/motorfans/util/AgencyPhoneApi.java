/*
 * A Retrofit GET with the shop id as query parameter, returning the number wrapped in Result as an
 * RxJava Flowable.
 */
package com.ralrarix.motorfans.util;

import com.zenderen.android.http.Result;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** A dealer's phone number. */
public interface AgencyPhoneApi {
    @GET("carport/shop/phone")
    Flowable<Result<String>> fetchPhone(@Query("shopId") int shopId);
}
