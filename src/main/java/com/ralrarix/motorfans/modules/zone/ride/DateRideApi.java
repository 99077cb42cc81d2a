/*
 * Retrofit declaration of the ride-meetup activity endpoints, each returning an RxJava Flowable of
 * the shared Result wrapper. Reads use GET with a QueryMap, and writes use form-encoded POST with
 * a FieldMap, so callers pass parameters as string maps. Each path is an absolute URL, which
 * Retrofit uses as given instead of resolving it against the client's base URL. Factory supplies
 * the implementation through a Singleton whose create method calls RetrofitClient.createApi.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean;
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideListActivityBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * describe:约骑
 * <p>
 */
public interface DateRideApi {

    @GET("https://activity.ridehost.example/activity/riding/activityInfo/queryActivityInfo")
    Flowable<Result<DateRideActiveDetailBean>> activityDetails(@QueryMap Map<String, String> map);

    /**
     * Takes no parameters; the count comes back as a String inside Result rather than as a number.
     */
    @GET("https://activity.ridehost.example/activity/riding/activityInfo/selfActivityCount")
    Flowable<Result<String>> selfActivityCount();

    /**
     * Apply and delete return Result of Object, so callers can rely only on the wrapper, not on a
     * typed payload.
     */
    @FormUrlEncoded
    @POST("https://activity.ridehost.example/activity/riding/activityInfo/applyActivity")
    Flowable<Result<Object>> applyActivity(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("https://activity.ridehost.example/activity/riding/activityInfo/deleteActivityById")
    Flowable<Result<Object>> deleteActivityById(@FieldMap Map<String, String> map);

    @GET("https://activity.ridehost.example//activity/riding/activityInfo/listActivity")
    Flowable<Result<List<DateRideListActivityBean>>> listActivity(@QueryMap Map<String, String> map);

    @GET("https://activity.ridehost.example//activity/riding/activityInfo/selfListActivity")
    Flowable<Result<List<DateRideListActivityBean>>> selfListActivity(@QueryMap Map<String, String> map);

    /**
     * addActivity and editActivity both return a String payload inside Result.
     */
    @FormUrlEncoded
    @POST("https://activity.ridehost.example/activity/riding/activityInfo/addActivity")
    Flowable<Result<String>> addActivity(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("https://activity.ridehost.example/activity/riding/activityInfo/updateActivity")
    Flowable<Result<String>> editActivity(@FieldMap Map<String, String> map);

    class Factory {
        public static final Singleton<DateRideApi> apiSingleton = new Singleton<DateRideApi>() {
            @Override
            public DateRideApi create() {
                // RetrofitClient.createApi turns this annotated interface into a working
                // implementation.
                return RetrofitClient.createApi(DateRideApi.class);
            }
        };

        public static DateRideApi getApi() {
            return apiSingleton.get();
        }
    }
}
