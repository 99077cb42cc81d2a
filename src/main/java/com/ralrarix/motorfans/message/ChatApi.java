package com.ralrarix.motorfans.message;

import com.zenderen.android.http.Result;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Private messages between two users. */
public interface ChatApi {
    class Message {
        public String uid;
        public String toUid;
        public String content;
        public long time;
    }

    @GET("uic/chat/list")
    Flowable<Result<List<Message>>> list(@Query("uid") String uid, @Query("toUid") String toUid);

    @FormUrlEncoded
    @POST("uic/chat/send")
    Flowable<Result<Message>> send(@Field("uid") String uid, @Field("toUid") String toUid, @Field("content") String content);
}
