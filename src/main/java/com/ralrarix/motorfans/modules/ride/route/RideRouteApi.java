/*
 * Declares the ride route search as a Retrofit GET. As an interface constant it keeps one
 * Singleton proxy built by RetrofitClient, which callers reach through the static getApi().
 */
package com.ralrarix.motorfans.modules.ride.route;

import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteDetailEntity;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Ride routes (骑行路线). */
public interface RideRouteApi {

    /** Routes whose name holds the keyword, page by page. */
    @GET("carport/cycling/route/list")
    Flowable<Result<List<RideRouteDetailEntity>>> routeList(@Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);

    /**
     * Interface fields are implicitly static and final, so every caller shares this one Singleton.
     */
    Singleton<RideRouteApi> API = new Singleton<RideRouteApi>() {
        @Override
        public RideRouteApi create() {
            return RetrofitClient.createApi(RideRouteApi.class);
        }
    };

    static RideRouteApi getApi() {
        return API.get();
    }
}
