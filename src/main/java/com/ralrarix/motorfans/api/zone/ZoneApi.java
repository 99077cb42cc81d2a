/*
 * Declares the zone endpoints for Retrofit. Each method is either one GET carrying @Query values
 * or one form-encoded POST carrying @Field values, and each returns a Flowable of the shared
 * Result wrapper around the parsed body. No request is sent until the Flowable is subscribed, so
 * the caller chooses the threads. Retrofit leaves a @Query whose value is null out of the URL. The
 * user id is typed as Integer, int or String depending on the method, so callers convert it per
 * call. The nested Factory is the one place an implementation is built.
 */
package com.ralrarix.motorfans.api.zone;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;

import java.util.List;

import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;
import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 圈子
 */
public interface ZoneApi {

    /** The zone of a robot or eVTOL model (goodsId), with the user's joinStatus; null when it has none. */
    @GET("forum/public/hoop/motorModelZone")
    Flowable<Result<com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity>> queryMotorModelZone(@Query("goodsId") String goodsId, @Query("uid") Integer uid);

    /** A page of a zone's (hoopId) latest posts. */
    @GET("forum/public/hoop/essay/latest")
    Flowable<Result<List<com.ralrarix.motorfans.entity.base.IndexDTO>>> fetchZoneListLastedSource1(@Query("type") String type, @Query("hoopId") String hoopId,
                                                               @Query("uid") Integer uid, @Query("page") int page, @Query("lastId") String lastId);

    /** 解除禁言: a manager (uid) lets a member (userId) of a zone speak again. */
    @FormUrlEncoded
    @POST("forum/public/hoop/manage/unmute")
    Flowable<Result<Object>> unMuteUserV2(@Field("type") String type, @Field("uid") int uid, @Field("hoopId") String zoneId, @Field("userId") String userId);

    /** 禁言: a manager (uid) mutes a member (userId) of a zone for some days (duration), with the reason and a note. */
    @FormUrlEncoded
    @POST("forum/public/hoop/manage/mute")
    Flowable<Result<Object>> muteUserV2(@Field("type") String type, @Field("uid") int uid, @Field("hoopId") String zoneId, @Field("userId") String userId,
                                        @Field("duration") int duration, @Field("reason") String reason, @Field("content") String content);

    /** A manager removes a post (essayId) or one of its comments (commentId) from a zone. */
    @FormUrlEncoded
    @POST("forum/public/hoop/manage/delete")
    Flowable<Result<String>> managerDelete(@Field("essayId") String essayId, @Field("commentId") String commentId, @Field("reason") String reason);
    /** 热门车型圈子: the zones of robot models, most members first. */
    @GET("forum/public/hoop/carModelRecommendList")
    Flowable<Result<List<ZoneEntity>>> getCarModelRecommendList();

    /** The zones of one brand's models. */
    @GET("forum/public/hoop/brandZoneList")
    Flowable<Result<List<ZoneEntity>>> brandZoneList(@Query("brandId") String brandId, @Query("uid") String uid);

    /** Joins the zone; the value is the new ZoneJoinStatus. */
    @FormUrlEncoded
    @POST("forum/public/hoop/join")
    Flowable<Result<String>> requestJoinZone(@Field("uid") String uid, @Field("hoopId") String hoopId);

    /** Leaves the zone; the value is the new ZoneJoinStatus. */
    @FormUrlEncoded
    @POST("forum/public/hoop/quit")
    Flowable<Result<String>> requestLeaveZone(@Field("uid") String uid, @Field("hoopId") String hoopId);

    /** One zone, with its introduction, counts and the user's joinStatus. */
    @GET("forum/public/hoop/detail")
    Flowable<Result<ZoneEntity>> zoneDetail(@Query("hoopId") String hoopId, @Query("uid") String uid);

    /** The zones a ugc activity's posts may go to. */
    @GET("forum/public/ugcController/zones")
    Flowable<Result<List<ZoneEntity>>> getUgcActivityZones(@Query("activityId") String activityId);

    /** A dealer account's own zones, which its posts go to by default. */
    @GET("forum/public/hoop/shopZones")
    Flowable<Result<List<RelationZoneBean>>> getShopZones(@Query("uid") String uid);

    /** Zones the editors suggest for a post: the user's joined zones, then the city's. */
    @GET("forum/public/hoop/publishRecommend")
    Flowable<Result<List<RelationZoneBean>>> getPCRecommendHoop(@Query("uid") String uid, @Query("cityName") String cityName);

    /**
     * Static holder of the one ZoneApi implementation; code reaches the API through getApi instead
     * of building its own proxy.
     */
    class Factory {
        /**
         * The anonymous Singleton supplies create, which builds the instance this holder hands
         * out. The field is static and final, so every getApi call goes through this one holder.
         */
        private static final Singleton<ZoneApi> api = new Singleton<ZoneApi>() {
            @Override
            public ZoneApi create() {
                // createApi turns this interface's annotations into a working proxy using the
                // configuration RetrofitClient holds, so any change there applies to every zone
                // call.
                return RetrofitClient.createApi(ZoneApi.class);
            }
        };

        /**
         * Returns the holder's instance, which is the same object for every caller once it has
         * been built.
         */
        public static ZoneApi getApi() {
            return api.get();
        }
    }
}
