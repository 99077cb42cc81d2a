/*
 * Declares the Retrofit endpoints of the uploaded ride records: the paged list, the totals, delete
 * and upload, each answering with a Flowable of a wrapped Result. ApiManager keeps one proxy built
 * by RetrofitClient, and callers reach every endpoint through ApiManager.getApi().
 */
package com.ralrarix.motorfans.modules.ride.record;

import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity;
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The uploaded ride records. */
public interface Api {

    /**
     * Returns one page of the user's uploaded rides, with rows giving how many records fit on a
     * page.
     */
    @GET("carport/cycling/trace/list")
    Flowable<Result<List<NetTraceRecord>>> fetchTraceRecord(@Query("userId") int userId, @Query("page") int page, @Query("rows") int rows);

    /** The user's riding totals from their uploaded rides: all time and this week. */
    @GET("carport/cycling/trace/total")
    Flowable<Result<RidingDetailEntity>> fetchUserTraceInfo(@Query("userId") int userId);

    /**
     * This is a form-encoded POST, so traceId and userId go in the request body rather than the
     * query string, and the answer's data is a String.
     */
    @FormUrlEncoded
    @POST("carport/cycling/trace/delete")
    Flowable<Result<String>> deleteTrace(@Field("traceId") int traceId, @Field("userId") int userId);

    /** Uploads a finished ride: its totals and its track (points: JSON [{lat, lon, speed, time}]); the answer is its trace id. */
    @FormUrlEncoded
    @POST("carport/cycling/trace/upload")
    Flowable<Result<Long>> uploadTrace(@retrofit2.http.FieldMap java.util.Map<String, String> ride, @Field("points") String points);

    final class ApiManager {
        /**
         * Holds the single proxy for this interface, which create() builds with
         * RetrofitClient.createApi.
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
