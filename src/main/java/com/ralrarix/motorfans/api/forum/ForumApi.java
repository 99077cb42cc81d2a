package com.ralrarix.motorfans.api.forum;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.api.forum.bean.SplashAgreementBean;
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;

import java.util.List;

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

    /** The hot search keys (the rotating hints of the search boxes). */
    @GET("forum/public/searchController/hotKeys")
    Flowable<Result<java.util.List<com.ralrarix.motorfans.entity.home.RecommendEntity>>> getHotSearchKeys();

    /** The ads of the client pages ("clientPages", comma-separated), by page. */
    @GET("forum/public/advert/list")
    Flowable<Result<java.util.Map<String, java.util.List<com.ralrarix.motorfans.business.bean.AdInfoBean>>>> getAdvertLists(@retrofit2.http.QueryMap java.util.Map<String, String> params);

    /** The models a publishing activity (activityId) is about. */
    @GET("forum/public/ugcActivity/relations")
    Flowable<Result<com.ralrarix.motorfans.edit.entity.UgcActRelationsBean>> getPublishHoopList(@retrofit2.http.QueryMap java.util.Map<String, String> params);
    /**
     * 热门圈子 of the zone tab: the zones the user browsed lately (zoneIds, newest first) ahead of
     * the others by members; uid (null when logged out) gets each zone's joinStatus.
     */
    @GET("forum/public/hoop/hotList")
    Flowable<Result<List<ZoneEntity>>> fetchZoneIndexHotListCopy(@Query("uid") Integer uid, @Query("page") int page,
            @Query("rows") int rows, @Query("cityName") String cityName, @Query("hoopIds") String zoneIds);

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
