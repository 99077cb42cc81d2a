package com.ralrarix.motorfans.message;

import com.zenderen.android.http.Result;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Private messages between two users, and the messages of a ride's group chat. */
public interface ChatApi {
    class Message {
        public String uid;
        public String toUid;
        public String content;
        public long time;
        /** In a group chat: the group, and the sender's name. */
        public String groupId;
        public String userName;
    }

    @GET("uic/chat/list")
    Flowable<Result<List<Message>>> list(@Query("uid") String uid, @Query("toUid") String toUid);

    @FormUrlEncoded
    @POST("uic/chat/send")
    Flowable<Result<Message>> send(@Field("uid") String uid, @Field("toUid") String toUid, @Field("content") String content);

    @GET("uic/chat/group/list")
    Flowable<Result<List<Message>>> groupList(@Query("groupId") String groupId);

    @FormUrlEncoded
    @POST("uic/chat/group/send")
    Flowable<Result<Message>> groupSend(@Field("uid") String uid, @Field("groupId") String groupId, @Field("content") String content);
}
