package com.ralrarix.motorfans.api.uic;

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
