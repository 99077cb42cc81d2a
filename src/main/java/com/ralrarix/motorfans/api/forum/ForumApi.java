package com.ralrarix.motorfans.api.forum;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.api.forum.bean.SplashAgreementBean;
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;

import java.util.List;

import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean;
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean;
import com.ralrarix.motorfans.group.vo.GroupEntity;
import java.util.Map;
import retrofit2.http.QueryMap;
import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 社区（帖子、评论、协议、广告）
 */
public interface ForumApi {

    /**
     * 用户/隐私协议：type is the package name, version the apiVersion the client last stored;
     * the value is the current agreement, or null when version is already the current one, and
     * ext holds {"apiVersion": current}.
     */
    @GET("forum/public/agreementController/latest")
    Flowable<Result<SplashAgreementBean>> getAgreement(@Query("type") String type, @Query("version") String version);

    /**
     * 热门圈子 of the zone tab: the zones the user browsed lately (zoneIds, newest first) ahead of
     * the others by members; uid (null when logged out) gets each zone's joinStatus.
     */
    @GET("forum/public/hoop/hotList")
    Flowable<Result<List<ZoneEntity>>> fetchZoneIndexHotListCopy(@Query("uid") Integer uid, @Query("page") int page,
            @Query("rows") int rows, @Query("cityName") String cityName, @Query("hoopIds") String zoneIds);

    /** 购车经销商 of a ugc post: the dealers of the city selling the brand, a page (page, rows). */
    @GET("forum/public/ugcController/agencyList")
    Flowable<Result<List<Agency>>> getPublishAgencyList(@Query("carId") String carId, @Query("city") String city,
            @Query("brandId") String brandId, @Query("page") int page, @Query("rows") int rows);

    /** What a ugc activity (activityId) links its posts to, and whether it is still on (activityStatus). */
    @GET("forum/public/ugcController/relations")
    Flowable<Result<UgcActRelationsBean>> getPublishHoopList(@QueryMap Map<String, String> params);

    /** The creation activities open to the user, for videos (type "1") or articles ("0"). */
    @GET("forum/public/createActivityController/list")
    Flowable<Result<List<CreateActivityBean>>> fetchCreateActivityList(@Query("type") String type, @Query("uid") String uid);

    /** Whether the user may still join the creation activity (its join count is not used up). */
    @GET("forum/public/createActivityController/canJoin")
    Flowable<Result<Boolean>> checkCanJoinCreateActivity(@Query("actId") String actId, @Query("uid") String uid);

    /** 话题 a post can be tagged with; key filters by title. */
    @GET("forum/public/topicController/list")
    Flowable<Result<List<GroupEntity>>> getTopicList(@Query("key") String key, @Query("hoopId") String zoneId);

    class Factory {
        private static final Singleton<ForumApi> api = new Singleton<ForumApi>() {
            @Override
            public ForumApi create() {
                return RetrofitClient.createApi(ForumApi.class);
            }
        };

        public static ForumApi getApi() {
            return api.get();
        }
    }
}
