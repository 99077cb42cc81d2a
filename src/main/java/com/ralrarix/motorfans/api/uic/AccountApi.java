/*
 * Declares the user-account HTTP calls as a Retrofit interface: following, blocking, bindings,
 * verification codes, phone login, password resets, user pages and their paged lists. Each call
 * returns a Flowable of Result whose value may be absent on failure. followSomeone answers with an
 * Integer while unFollowSomeone answers with a String, so their results are read differently. The
 * phone-code calls take the phone in the same form sendVerifyCode takes it, together with a code,
 * so callers must pass both consistently across the two requests. Ids are typed String in some
 * calls and int in others, so callers convert as each signature demands. fetchUserBio takes uid as
 * Integer, and a null there leaves it off the query, so a viewer without an id sends no uid. The
 * paged lists start from whatever page value the caller gives and return rows entries at most per
 * request, as the server decides. Every @Field method carries @FormUrlEncoded, which Retrofit
 * requires.
 */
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
import com.ralrarix.motorfans.modules.account.UserInfoEntity;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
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

    /** Sets the Alipay account (and its owner's name) that the user's income is paid to. */
    @FormUrlEncoded
    @POST("uic/account/alipay/bind")
    Flowable<Result<Object>> bindAlipay(@Field("uid") String uid, @Field("account") String account, @Field("name") String name);

    /** Whether the user's identity (face + ID) is verified, for a scene ("9": withdrawal). */
    @GET("uic/account/realperson/check")
    Flowable<Result<Boolean>> checkRealPerson(@Query("uid") String uid, @Query("scene") String scene);

    /** Sends a verification code to the (encrypted) phone; type 1: a plain check. */
    @FormUrlEncoded
    @POST("uic/verifyCode/send")
    Flowable<Result<String>> sendVerifyCode(@Field("phone") String phone, @Field("type") String type);

    /** Checks the code last sent to the (encrypted) phone. */
    @FormUrlEncoded
    @POST("uic/verifyCode/check")
    Flowable<Result<Object>> verifyCode(@Field("phone") String phone, @Field("code") String code);

    /** Posts of the people the user follows, unread. */
    @GET("uic/feeds/unread")
    Flowable<Result<com.ralrarix.motorfans.api.uic.bean.UnreadFeedsCounts>> fetchUnreadFeedsCount(@Query("uid") String uid);

    /** Logs in with the phone (encrypted) and the code last sent to it; a new phone gets a new account. */
    @FormUrlEncoded
    @POST("uic/login/phone")
    Flowable<Result<UserInfoEntity>> loginViaPhone(@Field("phone") String phone, @Field("code") String code);

    /** Binds the phone (encrypted, checked with the code sent to it) to the user; the answer is the account. */
    @FormUrlEncoded
    @POST("uic/user/bindPhone")
    Flowable<Result<UserInfoEntity>> postBindPhone(@Field("action") String action, @Field("phone") String phone, @Field("code") String code,
                                                   @Field("uid") String uid, @Field("deviceId") String deviceId);

    /** Sets a new password (encrypted) for the account of the (encrypted) phone, checked with the code sent to it. */
    @FormUrlEncoded
    @POST("uic/password/reset/phone")
    Flowable<Result<Object>> resetPasswordByPhone(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    /** Mails a password reset link to the account bound to the e-mail. */
    @FormUrlEncoded
    @POST("uic/password/reset/email")
    Flowable<Result<Object>> sendResetPasswordMail(@Field("email") String email);

    /** A user's page (autherid) as the viewer (uid, may be empty) sees it. */
    @GET("uic/user/homepage")
    Flowable<Result<com.ralrarix.motorfans.modules.mine.bio.bean.UserBioEntity>> fetchUserBio(@Query("autherid") int autherid, @Query("uid") Integer uid);

    /** A page of the user's publishes of a type (0: all). */
    @GET("uic/user/publishes")
    Flowable<Result<List<com.ralrarix.motorfans.modules.mine.bio.bean.UserPublishEntity>>> fetchUserPublishes(@Query("autherid") int autherid, @Query("type") int type, @Query("page") int page, @Query("rows") int rows);

    /** The viewer (uid) visited autherid's page. */
    @FormUrlEncoded
    @POST("uic/user/visit")
    Flowable<Result<Object>> postVisitRecord(@Field("uid") String uid, @Field("autherid") String autherid);

    /** Blocks (status 1) or unblocks (0) targetUser for uid. */
    @FormUrlEncoded
    @POST("uic/black/update")
    Flowable<Result<Object>> updateBlack(@Field("uid") String uid, @Field("targetUser") String targetUser, @Field("status") int status);

    /** The users uid follows (type 0) or the fans of uid (type 1), a page of them. */
    @GET("uic/follow/fans")
    Flowable<Result<List<AuthorEntity>>> fetchFollowFans(@Query("uid") int uid, @Query("type") int type, @Query("page") int page, @Query("rows") int rows);

    /** A page of the user's liked posts (type 2), collected posts (3) or both (0). */
    @GET("uic/user/favorites")
    Flowable<Result<List<com.ralrarix.motorfans.modules.mine.bio.bean.UserPublishEntity>>> fetchCollections(@Query("uid") int uid, @Query("type") int type, @Query("page") int page, @Query("rows") int rows);

    /** A page of the mall goods the user collected. */
    @GET("uic/user/favorites/goods")
    Flowable<Result<List<com.ralrarix.motorfans.entity.mall.MallItemEntity>>> fetchCollectedGoods(@Query("uid") int uid, @Query("page") int page, @Query("rows") int rows);

    /** Sets the user's name; the answer is the name kept. */
    @FormUrlEncoded
    @POST("uic/user/update")
    Flowable<Result<String>> updateUserName(@Field("uid") String uid, @Field("nickname") String nickname);

    /**
     * Unlike the Factory holders of the other APIs, this one builds the implementation eagerly in
     * a static field rather than through Singleton.
     */
    class Manager {
        /**
         * Created when Manager is first initialised, on its first use. The field is public, so
         * Manager.api and getApi() give the same object. A failure inside createApi surfaces as a
         * class initialisation error, and later uses of Manager then fail too.
         */
        public static final AccountApi api = RetrofitClient.createApi(AccountApi.class);

        /**
         * Returns the field as already created; no lazy work happens here.
         */
        public static AccountApi getApi() {
            return api;
        }
    }
}
