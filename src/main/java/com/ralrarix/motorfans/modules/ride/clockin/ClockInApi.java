/*
 * Declares the clock-in point endpoints as Retrofit calls. Each call returns a Flowable of the
 * server's Result wrapper, which callers move off the main thread with RxSchedulers before
 * subscribing. getApi is the one way in, handing out the implementation that the API holder
 * builds.
 */
package com.ralrarix.motorfans.modules.ride.clockin;

import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean;
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean;
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInTaskBean;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** Clock-in points (打卡点). */
public interface ClockInApi {

    /** ClockInListRequest's fields: page, limit, orderby (1 hot, 2 nearest, 3 newest), selfLon/selfLat, cityName, punchPointName. */
    @GET("carport/cycling/punchPoint/list")
    Flowable<Result<List<ClockInListBean>>> punchPointList(@QueryMap Map<String, String> params);

    /**
     * Feeds the edit form: PublishClockInPresenter copies this point's fields into its publish
     * request.
     */
    @GET("carport/cycling/punchPoint/detail")
    Flowable<Result<ClockInDetailBean>> punchPointDetail(@Query("id") String id);

    /** PublishClockInRequest's fields; a new point waits for review. */
    @FormUrlEncoded
    @POST("carport/cycling/punchPoint/publish")
    Flowable<Result<String>> publishPunchPoint(@FieldMap Map<String, String> params);

    /** The energy task for publishing a point. */
    @GET("carport/cycling/punchPoint/task")
    Flowable<Result<ClockInTaskBean>> punchPointTask();

    /**
     * create asks RetrofitClient for the implementation of this interface; getApi reads it through
     * get.
     */
    Singleton<ClockInApi> API = new Singleton<ClockInApi>() {
        @Override
        public ClockInApi create() {
            return RetrofitClient.createApi(ClockInApi.class);
        }
    };

    static ClockInApi getApi() {
        return API.get();
    }
}
