/*
 * Retrofit service interface whose constants build every host and URL by prefixing subdomains to
 * one base domain, and whose methods send form-encoded POST requests for favorites, view tracking
 * and ride-route favorites. Each method returns a Flowable of Result, and its relative path is
 * resolved against the base URL of whichever Retrofit instance creates the interface.
 */
package com.zenderen.android.http.api;

import com.zenderen.android.constant.C;
import com.zenderen.android.http.Result;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppApi {

    String BASE_DOMAIN = "sampleapp";
    String BASE_HOST_NAME = BASE_DOMAIN + ".example";
    String BASE_WAP_SIMPLE = "wap." + BASE_HOST_NAME;
    String BASE_M_SIMPLE = "m." + BASE_HOST_NAME;
    String BASE_URL_SIMPLE = "api." + BASE_HOST_NAME;
    String BASE_VOD_SIMPLE = "vod." + BASE_HOST_NAME;

    String BASE_IMG2_SIMPLE = "imgs2." + BASE_HOST_NAME;
    String BASE_IMG2_URL = "http://" + BASE_IMG2_SIMPLE + "/";
    String BASE_IMG3_SIMPLE = "imgs3." + BASE_HOST_NAME;

    String BASE_RES_SIMPLE = "res." + BASE_HOST_NAME;
    String BASE_RES_URL = "https://" + BASE_RES_SIMPLE + "/";

    String WEB_URL = "https://" + BASE_WAP_SIMPLE;

    String M_WEB_URL = "https://" + BASE_M_SIMPLE;

    String MALL_DOMAIN = "mall-api." + BASE_HOST_NAME;

    /**
     * Retrofit requires a base URL to end with "/", which is why this one and the other full URLs
     * ending in "/" carry a trailing slash, while WEB_URL, M_WEB_URL and LIVE_V3 do not.
     */
    String BASE_URL = "https://" + BASE_URL_SIMPLE + "/";

    String BASE_IMAGE_URL_SS = "https://" + BASE_IMG3_SIMPLE + "/";

    String BASE_ACTIVITY = "https://activity." + BASE_HOST_NAME + "/";

    String LIVE_V3 = "https://room." + BASE_HOST_NAME;

    /**
     * Marker annotation for the code field. Its constants are the two values to send: 1 adds a
     * favorite and 0 removes it. Retrofit does not check it, so any int is sent as given.
     */
    @interface CollectState {
        int Collected = 1;
        int UnCollected = 0;
    }

    /**
     * 判断用户或者传入的owner是否已经收藏该资源
     */
    @FormUrlEncoded
    @POST("forum/public/motorfavController/action-20079")
    Flowable<Result<Integer>> hasFavored(
            @Field("autherid") int autherid,
            @Field("type") @C.CollectibleTypeParam String type,
            @Field("relatedid") int relatedid);

    /**
     * Posts to the same path as the overload below and differs only in taking relatedid as an int,
     * which Retrofit turns into its decimal text as a form field.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("forum/public/motorfavController/action-20080")
    Flowable<Result<String>> addFavorite(
            @Field("code") @CollectState int code,
            @Field("autherid") int autherid,
            @Field("type") @C.CollectibleTypeParam String type,
            @Field("relatedid") int relatedid);

    /**
     * 资源收藏与取消收藏
     */
    @FormUrlEncoded
    @POST("forum/public/motorfavController/action-20080")
    Flowable<Result<String>> addFavorite(
            @Field("code") @CollectState int code,
            @Field("autherid") int autherid,
            @Field("type") @C.CollectibleTypeParam String type,
            @Field("relatedid") String relatedid);

    /**
     * 记录pv uv
     */
    @FormUrlEncoded
    @POST("forum/public/trackUserLogController/action-21002")
    Flowable<Result<Object>> update21002(
            @Field("params") @NonNull String params);

    /**
     * 骑行路线收藏
     */
    @FormUrlEncoded
    @POST("carport/cycling/route/operateFav")
    Flowable<Result<String>> rideRouteAddFavorite(
            @Field("code") @CollectState int code,
            @Field("routeId") String routeId,
            @Field("uid") String autherid);

}
