/*
 * Declares the post-related HTTP calls as a Retrofit interface, covering details, short videos,
 * drafts, publishing, uploads and the user's records. Every method returns a Flowable of Result,
 * so callers read code and value from that wrapper. Map parameters go out as query strings or form
 * fields entry by entry, and Retrofit throws at call time on a null value in such a map.
 * fetchEssayHtml takes a whole URL through @Url, so it does not use a relative path the way the
 * others do. The interface holds no state, and callers reach it through Factory.getApi().
 */
package com.ralrarix.motorfans.api.forum.essay;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import io.reactivex.Flowable;
import java.util.Map;
import java.util.List;
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 帖子
 */
public interface EssayApi {

    /** 帖子详情 v3: id, autherid (the reader), isPush, latitude, longitude. */
    @GET("forum/public/motorpostController/action-20021v3")
    Flowable<Result<ArticleDetailBean>> queryDetail(@QueryMap Map<String, String> params);

    /** An article's HTML file (its htmlUrl). */
    @GET
    Flowable<Result<String>> fetchEssayHtml(@retrofit2.http.Url String url);

    /** A short video's detail (id, context; autherid gives the reader's praise/collect states). */
    @GET("forum/public/smallVideoController/detail")
    Flowable<Result<SmallVideoDetailBean>> querySmallVideoDetail(@QueryMap Map<String, String> params);

    /** More short videos: scope all, hoop, author or column (ownerId), page and rows. */
    @GET("forum/public/smallVideoController/list")
    Flowable<Result<List<SmallVideoDetailBean>>> querySmallVideoList(@QueryMap Map<String, String> params);

    /** Counts a view of a short video. */
    @FormUrlEncoded
    @POST("forum/public/smallVideoController/view")
    Flowable<Result<String>> reportSmallVideoView(@Field("id") String id);

    /** How many drafts the user keeps on the server (saved on the creator platform). */
    @GET("forum/public/draftController/count")
    Flowable<Result<Integer>> getDraftCount(@Query("uid") String uid);

    /** The drafts the user keeps on the server. */
    @GET("forum/public/draftController/list")
    Flowable<Result<List<com.ralrarix.motorfans.modules.mine.record.bean.DraftsBean>>> getDraftList(@Query("uid") String uid);

    /** Refuses (101122) when an activity post was edited three times already: a fourth edit isn't rated. */
    @GET("forum/public/motorpostController/checkActEditTimes")
    Flowable<Result<Object>> checkACTEditTimes(@Query("id") String id);

    /** Publishes a post (a new one, or the post id when editing); the value is the post's id. */
    @FormUrlEncoded
    @POST("forum/public/motorpostController/publish")
    Flowable<Result<String>> publish(@FieldMap Map<String, String> fields);

    /** The user's published articles, newest first. */
    @GET("forum/public/motorpostController/myArticles")
    Flowable<Result<List<IndexDTO>>> getMyArticles(@Query("uid") String uid);

    /** Uploads a picture or video file; the value is its URL. */
    @Multipart
    @POST("pirate/media/upload")
    Flowable<Result<String>> upload(@Part MultipartBody.Part file);

    /** My records of one tab type (RecordType: "1" moments, "2" articles, "6" videos, "108" refits, "101" comments), newest first. */
    @GET("forum/public/motorpostController/myRecords")
    Flowable<Result<List<com.ralrarix.motorfans.modules.mine.record.bean.PostRecordItemBean>>> fetchPublishRecords(@Query("autherid") int autherid, @Query("type") String type, @Query("page") int page, @Query("rows") int rows);

    /** Deletes the signed-in user's records of a tab type (ids joined by ','). */
    @FormUrlEncoded
    @POST("forum/public/motorpostController/myRecords/delete")
    Flowable<Result<Object>> deletePublishRecords(@Field("type") String type, @Field("ids") String ids);

    /**
     * Holds the single access point for the API. Nothing else in the interface creates an
     * implementation.
     */
    class Factory {
        /**
         * The anonymous Singleton subclass only says how to build the api. When create() runs, and
         * whether its result is reused, is decided by Singleton.get().
         */
        private static final Singleton<EssayApi> api = new Singleton<EssayApi>() {
            @Override
            public EssayApi create() {
                // Retrofit builds the implementation from this interface's annotations, so a
                // mistake in them is not caught at compile time but reported at run time.
                return RetrofitClient.createApi(EssayApi.class);
            }
        };

        /**
         * Every caller goes through here, because the field is private and there is no other way
         * to the instance.
         */
        public static EssayApi getApi() {
            return api.get();
        }
    }
}
