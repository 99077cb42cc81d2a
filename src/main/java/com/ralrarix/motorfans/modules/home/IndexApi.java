/*
 * Retrofit declarations for the home page endpoints. Each call returns a Flowable of the server's
 * Result wrapper, and the dislike call is sent form-encoded with the map's keys as form fields.
 */
package com.ralrarix.motorfans.modules.home;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneList;
import com.ralrarix.motorfans.entity.base.IndexDTO;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** 首页：频道信息流、金刚区、推荐圈子、不感兴趣 */
public interface IndexApi {

    /** A page of a home channel's feed ("recommend", "equipment"). */
    @GET("forum/public/indexController/feed")
    Flowable<Result<List<IndexDTO>>> fetchChannelFeed(@Query("channel") String channel, @Query("page") int page, @Query("rows") int rows);

    /** The shortcut grid of the home page. */
    @GET("forum/public/indexController/king")
    Flowable<Result<List<HomeTopKingBean>>> fetchKingList();

    /** Zones recommended for the reader. */
    @GET("forum/public/hoop/related")
    Flowable<Result<ZoneList>> getRelatedZone();

    /** 不感兴趣: essayId, and for an ad advertId, acType and authorId. */
    @FormUrlEncoded
    @POST("forum/public/indexController/dislike")
    Flowable<Result<String>> updateDisLikeDate(@FieldMap Map<String, String> params);

    /**
     * Holds one shared IndexApi, created by RetrofitClient when Factory is first used.
     */
    class Factory {
        public static final IndexApi instance = RetrofitClient.createApi(IndexApi.class);

        public static IndexApi getInstance() {
            return instance;
        }
    }
}
