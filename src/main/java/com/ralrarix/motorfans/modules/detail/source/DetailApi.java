/*
 * Declares the Retrofit endpoints used by the detail pages, each returning a Flowable of the
 * server's Result wrapper. Reads are GET requests with free-form query maps, so the keys must
 * match the server's names. Writes are form-encoded POST requests with named fields or a field
 * map. DetailApiManager builds the one instance in use.
 */
package com.ralrarix.motorfans.modules.detail.source;

import com.zenderen.android.http.Result;
import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.entity.base.ItemEntity2;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/** 详情页：评论、推荐、删除、举报图片与负面标记 */
public interface DetailApi {

    /** A post's root comments (with their first replies), a page at a time. */
    @GET("forum/public/motorpostController/action-20022v3")
    Flowable<Result<List<CommentBean>>> queryLatestCommentListV3(@QueryMap Map<String, String> params);

    /** The replies under a comment (id). */
    @GET("forum/public/motorpostController/replies")
    Flowable<Result<List<CommentBean>>> queryCommentReplies(@QueryMap Map<String, String> params);

    /**
     * Both ids go as ints in the form fields id and autherid.
     */
    @FormUrlEncoded
    @POST("forum/public/motorpostController/deleteComment")
    Flowable<Result<String>> deleteComment(@Field("id") int commentId, @Field("autherid") int uid);

    /** Posts like this one (itemId), of the kinds in type. */
    @GET("forum/public/recommendController/related")
    Flowable<Result<List<ItemEntity2>>> queryRecommendation2(@QueryMap Map<String, String> params);

    /**
     * Argument order differs from getNegative: here the post id comes first and the user id last.
     */
    @FormUrlEncoded
    @POST("forum/public/motorpostController/picture")
    Flowable<Result<Object>> getPicture(@Field("id") String main, @Field("pictureUrl") String pictureUrl, @Field("autherid") String userId);

    /**
     * Here the user id comes first, then the post id and the reason.
     */
    @FormUrlEncoded
    @POST("forum/public/motorpostController/negative")
    Flowable<Result<Object>> getNegative(@Field("autherid") String userId, @Field("id") String main, @Field("reason") String reason);

    /**
     * The map's keys are sent as field names as they stand; Retrofit rejects null keys or values
     * in a FieldMap and converts each value to a string.
     */
    @FormUrlEncoded
    @POST("forum/public/motorpostController/delete")
    Flowable<Result<String>> deletePost(@FieldMap Map<String, Object> params);

    /** The share password (口令) of a post. */
    @GET("forum/public/motorpostController/password")
    Flowable<Result<String>> getEssayPwd(@QueryMap Map<String, String> params);
}
