package com.ralrarix.motorfans.api.uic;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.ralrarix.motorfans.modules.account.OfficerInfoEntity;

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

    class Manager {
        public static final AccountApi api = RetrofitClient.createApi(AccountApi.class);

        public static AccountApi getApi() {
            return api;
        }
    }
}
