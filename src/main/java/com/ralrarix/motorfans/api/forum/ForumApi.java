/*
 * Forum endpoints as Retrofit methods, each returning a Flowable of the Result wrapper that sends
 * its request when subscribed. Reads pass @Query or @QueryMap values and writes are form POSTs
 * with @Field or @FieldMap. A null single value is dropped, so a logged-out
 * fetchZoneIndexHotListCopy sends no uid, while a null key or value in a map makes Retrofit throw.
 * Primitive int and long parameters can't be null and are always sent. Parameter names and wire
 * keys differ in places: the users parameter of togglePinOfPost and toggleWonderfulOfPost goes out
 * as hoopId, and checkComment's uid goes out as autherid.
 */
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
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;
import java.util.List;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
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

    /** The hot search keys (the rotating hints of the search boxes). */
    @GET("forum/public/searchController/hotKeys")
    Flowable<Result<java.util.List<com.ralrarix.motorfans.entity.home.RecommendEntity>>> getHotSearchKeys();

    /** What a ugc activity (activityId) links its posts to (models, zones), and whether it is still on (activityStatus). */
    @GET("forum/public/ugcActivity/relations")
    Flowable<Result<com.ralrarix.motorfans.edit.entity.UgcActRelationsBean>> getPublishHoopList(@retrofit2.http.QueryMap java.util.Map<String, String> params);

    /** 点赞 / 取消点赞: code "collect" or "cancel"; idtype "essay_detail" (a post) or "essaypid" (a comment). */
    @FormUrlEncoded
    @POST("forum/public/motorpraiseController/praise")
    Flowable<Result<String>> postPraise(@FieldMap Map<String, String> params);

    /** Who praised a post, a page at a time. */
    @GET("forum/public/motorpraiseController/users")
    Flowable<Result<List<AuthorEntity>>> fetchPraiseUsers(@Query("id") String id, @Query("page") int page, @Query("rows") int rows);

    /** 发表评论 / 回复 */
    @FormUrlEncoded
    @POST("forum/public/commentController/add")
    Flowable<Result<CommentVoImpl>> addComment(@FieldMap Map<String, String> params);

    /** Whether the user may comment on the post now. */
    @GET("forum/public/commentController/check")
    Flowable<Result<String>> checkComment(@Query("type") String type, @Query("repostid") String repostId, @Query("autherid") String uid);

    /** 评论置顶: status "1" pins, "0" unpins. */
    @FormUrlEncoded
    @POST("forum/public/commentController/top")
    Flowable<Result<String>> postCommentTopOrNot(@Field("repostid") String essayId, @Field("id") String commentId, @Field("status") String status);

    /** 屏蔽评论 (by the post's author) */
    @FormUrlEncoded
    @POST("forum/public/commentController/block")
    Flowable<Result<String>> postBlockComment(@Field("id") String commentId, @Field("autherid") String userId);

    /** 采纳答案 */
    @FormUrlEncoded
    @POST("forum/public/commentController/accept")
    Flowable<Result<Object>> acceptAnswer(@Field("repostid") String repostId, @Field("id") String answerId);

    /** 主页置顶: status 1 pins the post on its author's page, 0 unpins. */
    @FormUrlEncoded
    @POST("forum/public/motorpostController/topEssay")
    Flowable<Result<Object>> postTopEssay(@Field("id") long id, @Field("status") int status);

    /** 圈子置顶 (by a zone manager): submit 1 pins, 0 unpins. */
    @FormUrlEncoded
    @POST("forum/public/hoop/manage/pin")
    Flowable<Result<String>> togglePinOfPost(@Field("id") int id, @Field("submit") int submit, @Field("hoopId") String users, @Field("type") int type);

    /** 圈子加精 (by a zone manager): submit 1 marks wonderful, 0 takes it back. */
    @FormUrlEncoded
    @POST("forum/public/hoop/manage/wonderful")
    Flowable<Result<String>> toggleWonderfulOfPost(@Field("id") int id, @Field("submit") int submit, @Field("hoopId") String users, @Field("type") int type);

    /** Enters a post into (votes for it in) a UGC activity. */
    @FormUrlEncoded
    @POST("forum/public/ugcController/support")
    Flowable<Result<Object>> postUGCToSupport(@Field("autherid") String uid, @Field("activityId") String activityId, @Field("id") long essayId);

    /** 投票 */
    @FormUrlEncoded
    @POST("forum/public/voteController/vote")
    Flowable<Result<String>> postVote(@Field("voteId") String voteId, @Field("optionIds") String optionIds);

    /** Ads by page (clientPages): a map from page to its ads. */
    @GET("forum/public/advertController/list")
    Flowable<Result<Map<String, List<AdInfoBean>>>> getAdvertLists(@QueryMap Map<String, String> params);

    /** The ad slots of every client page: page -> position -> slots. */
    @GET("forum/public/advertController/config")
    Flowable<Result<Map<String, Map<String, List<com.ralrarix.motorfans.business.bean.ClientPageVO>>>>> getAdvertConfig();

    /** The ads of one slot (clientPage, adTypeId; lastId: the last one shown, the next come first). */
    @GET("forum/public/advertController/slot")
    Flowable<Result<List<AdInfoBean>>> getSlotAdverts(@QueryMap Map<String, String> params);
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


    /** The creation activities open to the user, for videos (type "1") or articles ("0"). */
    @GET("forum/public/createActivityController/list")
    Flowable<Result<List<CreateActivityBean>>> fetchCreateActivityList(@Query("type") String type, @Query("uid") String uid);

    /** Whether the user may still join the creation activity (its join count is not used up). */
    @GET("forum/public/createActivityController/canJoin")
    Flowable<Result<Boolean>> checkCanJoinCreateActivity(@Query("actId") String actId, @Query("uid") String uid);

    /** 话题 a post can be tagged with; key filters by title. */
    @GET("forum/public/topicController/list")
    Flowable<Result<List<GroupEntity>>> getTopicList(@Query("key") String key, @Query("hoopId") String zoneId);

    /**
     * Nested in the interface, it is implicitly public and static. Callers write
     * ForumApi.Factory.getApi(), call a method and subscribe; for example, getApi().postVote("12",
     * "3,5") sends voteId and optionIds as form fields once subscribed, and nothing before.
     */
    class Factory {
        /**
         * An anonymous Singleton subclass whose create() says how to build the proxy; the holder
         * decides when to call it.
         */
        private static final Singleton<ForumApi> api = new Singleton<ForumApi>() {
            @Override
            public ForumApi create() {
                // createApi receives this interface's Class, so exactly the annotated methods
                // above become callable on the result.
                return RetrofitClient.createApi(ForumApi.class);
            }
        };

        /**
         * Hands back the holder's instance; Factory keeps no other state.
         */
        public static ForumApi getApi() {
            return api.get();
        }
    }
}
