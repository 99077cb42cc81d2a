package com.ralrarix.motorfans.api.zone;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 圈子
 */
public interface ZoneApi {

    /** 解除禁言: a manager (uid) lets a member (userId) of a zone speak again. */
    @FormUrlEncoded
    @POST("forum/public/hoop/manage/unmute")
    Flowable<Result<Object>> unMuteUserV2(@Field("type") String type, @Field("uid") int uid, @Field("hoopId") String zoneId, @Field("userId") String userId);

    /** A manager removes a post (essayId) or one of its comments (commentId) from a zone. */
    @FormUrlEncoded
    @POST("forum/public/hoop/manage/delete")
    Flowable<Result<String>> managerDelete(@Field("essayId") String essayId, @Field("commentId") String commentId, @Field("reason") String reason);

    class Factory {
        private static final Singleton<ZoneApi> api = new Singleton<ZoneApi>() {
            @Override
            public ZoneApi create() {
                return RetrofitClient.createApi(ZoneApi.class);
            }
        };

        public static ZoneApi getApi() {
            return api.get();
        }
    }
}
