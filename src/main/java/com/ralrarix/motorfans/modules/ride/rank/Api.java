/*
 * Describes the ranking's two GET queries as a Retrofit interface, each answering with a Flowable
 * of a wrapped Result, and keeps one proxy of it in ApiManager. Callers reach the endpoints only
 * through ApiManager.getApi(). The uid goes out as a String for the rider's own place but as an
 * int for the list.
 */
package com.ralrarix.motorfans.modules.ride.rank;

import com.ralrarix.motorfans.modules.ride.rank.bean.RankData;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

import java.util.ArrayList;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The riding-distance ranking. */
public interface Api {

    /** The rider's own place: type 1 in their city, 2 in their province, 3 in the whole country. */
    @GET("carport/cycling/rank/mine")
    Flowable<Result<RankData>> getMineRideRank(@Query("uid") String uid, @Query("type") String type);

    /** The ranking in a city or a province (both empty: the whole country), longest distance first. */
    @GET("carport/cycling/rank/list")
    Flowable<Result<ArrayList<RankData>>> getRideRankByLocation(@Query("page") int page, @Query("limit") int limit,
            @Query("city") String city, @Query("province") String province, @Query("uid") int uid);

    final class ApiManager {
        /**
         * Holds the proxy. create() builds it with RetrofitClient.createApi from this interface's
         * annotations, and getApi() returns whatever get() gives back.
         */
        private static final Singleton<Api> API = new Singleton<Api>() {
            @Override
            public Api create() {
                return RetrofitClient.createApi(Api.class);
            }
        };

        private ApiManager() {
        }

        public static Api getApi() {
            return API.get();
        }
    }
}
