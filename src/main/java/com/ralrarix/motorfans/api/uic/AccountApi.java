package com.ralrarix.motorfans.api.uic;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.Flowable;
import java.util.List;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.ralrarix.motorfans.modules.account.OfficerInfoEntity;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 账户（用户信息、关注、验证码）
 */
public interface AccountApi {

    /** 关注: uid follows autherid; the value is the new follow type (1: each other). */
    @FormUrlEncoded
    @POST("uic/follow/add")
    Flowable<Result<Integer>> followSomeone(@Field("autherid") String autherid, @Field("uid") String uid);

    /** 取消关注 */
    @FormUrlEncoded
    @POST("uic/follow/cancel")
    Flowable<Result<String>> unFollowSomeone(@Field("autherid") String autherid, @Field("uid") String uid);

    /** Users like autherid the reader (uid) may follow, shown under a post (essayId). */
    @GET("uic/follow/recommend")
    Flowable<Result<List<AuthorEntity>>> fetchRecommendUser(@Query("autherid") String autherid, @Query("uid") String uid, @Query("essayId") String essayId);
    /** The user's special-officer state. */
    @GET("uic/user/officerInfo")
    Flowable<Result<OfficerInfoEntity>> commentOfficerInfo(@Query("uid") int uid);

    /** Whether the user has bound a Taobao account (for after-sale of mall orders). */
    @GET("uic/account/taobao/bound")
    Flowable<Result<Boolean>> hasBindTaobao(@Query("uid") String uid);

    /** Posts of the people the user follows, unread. */
    @GET("uic/feeds/unread")
    Flowable<Result<com.ralrarix.motorfans.api.uic.bean.UnreadFeedsCounts>> fetchUnreadFeedsCount(@Query("uid") String uid);

    class Manager {
        public static final AccountApi api = RetrofitClient.createApi(AccountApi.class);

        public static AccountApi getApi() {
            return api;
        }
    }
}
