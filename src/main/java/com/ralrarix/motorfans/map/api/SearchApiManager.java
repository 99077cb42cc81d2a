/*
 * Declares the nearby-riders request for Retrofit, and getApi hands out the implementation that
 * the API holder's create builds through RetrofitClient. Every map entry becomes a query
 * parameter, and Retrofit rejects a null value. Each call returns a Flowable of the Result
 * envelope, which CommonRetrofitSubscriber unwraps.
 */
package com.ralrarix.motorfans.map.api;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.modules.home.center.bean.NearByRidingEntity;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/** Nearby search (riders around a point). */
public interface SearchApiManager {

    /** lon, lat, page, type (random: a shuffled page), uid (left out of the result). */
    @GET("forum/public/nearby/userList")
    Flowable<Result<NearByRidingEntity>> nearbyListNew(@QueryMap Map<String, String> params);

    Singleton<SearchApiManager> API = new Singleton<SearchApiManager>() {
        @Override
        public SearchApiManager create() {
            return RetrofitClient.createApi(SearchApiManager.class);
        }
    };

    static SearchApiManager getApi() {
        return API.get();
    }
}
