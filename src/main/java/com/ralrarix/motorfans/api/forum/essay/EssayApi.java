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

/**
 * 帖子
 */
public interface EssayApi {

    /** 帖子详情 v3: id, autherid (the reader), isPush, latitude, longitude. */
    @GET("forum/public/motorpostController/action-20021v3")
    Flowable<Result<ArticleDetailBean>> queryDetail(@QueryMap Map<String, String> params);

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

    class Factory {
        private static final Singleton<EssayApi> api = new Singleton<EssayApi>() {
            @Override
            public EssayApi create() {
                return RetrofitClient.createApi(EssayApi.class);
            }
        };

        public static EssayApi getApi() {
            return api.get();
        }
    }
}
