/*
 * A Retrofit interface for the ask-price flow: it reads the user's last contact, lists the dealers
 * to ask, and submits a request. Factory hands all callers one shared instance built by
 * RetrofitClient.createApi.
 */
package com.ralrarix.motorfans.cars.price;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

import com.ralrarix.motorfans.cars.vo.Agency;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** 询底价 */
public interface AskApi {

    /** The name and mobile of the user's last ask-price request (none: an empty value). */
    @GET("carport/ask/mobile/cache")
    Flowable<Result<AskMobileEntity>> fetchCacheMobile(@Query("uid") String uid, @Query("autherid") String autherid);

    /** The city's dealers to ask: type "recommend" (those of the brand) or "nearby" (all). */
    @GET("carport/ask/agency/list")
    Flowable<Result<List<Agency>>> fetchAskAgencies(@Query("type") String type, @Query("brandId") String brandId, @Query("goodsId") String goodsId,
            @Query("cityName") String cityName, @Query("provinceName") String provinceName, @Query("longitude") String longitude, @Query("latitude") String latitude);

    /** Sends the request (name, mobile, goodsId, brandId, shopIds, uid, city); the value is its id. */
    @FormUrlEncoded
    @POST("carport/ask/submit")
    Flowable<Result<String>> submitAsk(@FieldMap Map<String, String> params);

    class Factory {
        /**
         * The Retrofit proxy is built in create, which the Singleton calls from get.
         */
        private static final Singleton<AskApi> api = new Singleton<AskApi>() {
            @Override
            public AskApi create() {
                return RetrofitClient.createApi(AskApi.class);
            }
        };

        /**
         * Every caller gets the same AskApi.
         */
        public static AskApi getInstance() {
            return api.get();
        }
    }
}
