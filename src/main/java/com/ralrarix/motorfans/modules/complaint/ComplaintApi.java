/*
 * Retrofit service that posts a complaint as a form with the user id, the zone id as hoopId and
 * the text; the Flowable emits one Result carrying an Integer.
 */
package com.ralrarix.motorfans.modules.complaint;

import com.zenderen.android.http.Result;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Posting a complaint. */
public interface ComplaintApi {
    @FormUrlEncoded
    @POST("forum/public/complaint/publish")
    Flowable<Result<Integer>> publish(@Field("uid") String uid, @Field("hoopId") String hoopId, @Field("content") String content);
}
