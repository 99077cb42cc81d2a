/*
 * Declares one Retrofit call that fetches the new-message status for a uid. Its accessor is named
 * getInstance rather than getApi.
 */
package com.ralrarix.motorfans.api.uic;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 消息
 */
public interface MotorMessageApi {

    /**
     * 新消息状态（红点）
     */
    @GET("uic/message/newStatus")
    Flowable<Result<MessageNewEntity>> fetchMsgNewStatue(@Query("uid") String uid);

    /**
     * Builds the implementation through Singleton, which decides when create() runs.
     */
    class Factory {
        private static final Singleton<MotorMessageApi> instance = new Singleton<MotorMessageApi>() {
            @Override
            public MotorMessageApi create() {
                return RetrofitClient.createApi(MotorMessageApi.class);
            }
        };

        /**
         * Only way to the instance, since the field is private.
         */
        public static MotorMessageApi getInstance() {
            return instance.get();
        }
    }
}
