/*
 * Model-library endpoints as Retrofit methods, each returning a Flowable of the Result wrapper;
 * the request goes out only when subscribed, with a new request per subscription. Paths are
 * relative to the client's base URL rather than prefixed like ActivityApi's. @QueryMap and
 * @FieldMap send every map entry and reject a null key or value, @Query and @Field drop a null
 * value, and @Path fills the braces of goodsId paths. Some methods spell types with fully
 * qualified names instead of imports, which changes nothing about how they bind. fetchMotorImages,
 * for example, sends no carId when given null, so it asks for the whole model's pictures.
 */
package com.ralrarix.motorfans.api.carport;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.ralrarix.motorfans.api.carport.rank.bean.AskPriceRankingEntity;
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.carbarn.config.MotorConfigNewEntity;
import com.ralrarix.motorfans.modules.carbarn.hot.BrandRankingSubFragment;
import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity;
import com.ralrarix.motorfans.modules.carbarn.hot.entity.ScoreRankingEntity;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.ranking.agency.AgencyRankListFragment;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 机库（车型、款型、配置、收藏）
 */
public interface CarportApi {

    /** 条件选机: the models matching MotorFilterDto's parameters, a page; ext {"total": n}. */
    @GET("carport/goods/condition/list")
    Flowable<Result<List<MotorInfoVoImpl>>> queryMotorsByConditions(@QueryMap Map<String, String> params);

    /** 人气榜 (goodType, rows; -1: all); ext {"dateMsg": ...}. */
    @GET("carport/rank/popular")
    Flowable<Result<List<PopularRankingEntity>>> getPopularRankList(@QueryMap Map<String, String> params);

    /** 询价榜 (goodType, rows). */
    @GET("carport/rank/askPrice")
    Flowable<Result<List<AskPriceRankingEntity>>> getAskPriceRankList(@QueryMap Map<String, String> params);

    /** 口碑榜 (goodType, rows). */
    @GET("carport/rank/score")
    Flowable<Result<List<ScoreRankingEntity>>> getScoreRankList(@QueryMap Map<String, String> params);

    /** 品牌榜 (rows). */
    @GET("carport/rank/brand")
    Flowable<Result<List<BrandRankingSubFragment.BrandRankEntity>>> getBrandRankList(@QueryMap Map<String, String> params);

    /** 商家榜 (rows). */
    @GET("carport/rank/agency")
    Flowable<Result<List<AgencyRankListFragment.AgencyRankEntity>>> getAgencyRankList(@QueryMap Map<String, String> params);

    /** A model's detail with its styles (carList). */
    @GET("carport/goods/info/{goodsId}")
    Flowable<Result<CarDetailEntity>> getMotorBaseInfo(@Path("goodsId") String goodsId, @QueryMap Map<String, String> params);

    /** A style's detail (carId). */
    @GET("carport/goods/style/detail")
    Flowable<Result<CarModelInfoEntity>> fetMotorStyleDetailInfo(@QueryMap Map<String, String> params);

    /** A style's refit configuration. */
    @GET("carport/goods/style/refit")
    Flowable<Result<MotorConfigNewEntity>> getMotorRefitConfigs(@Query("carId") String styleId);

    /** A model's styles by year group (goodId). */
    @GET("carport/goods/style/simple")
    Flowable<Result<List<SimpleMotorStyleModelListEntity>>> fetchCarModelListSimple(@QueryMap Map<String, Object> params);

    /** The styles' parameters by group and pictures (carIds joined by commas). */
    @GET("carport/goods/style/configs")
    Flowable<Result<List<com.ralrarix.motorfans.modules.carbarn.config.bean.StyleConfigEntity>>> getStyleConfigs(@Query("carIds") String carIds);

    /** Reports a model the database lacks. */
    @FormUrlEncoded
    @POST("carport/feedback/model")
    Flowable<Result<Object>> submitModelFeedback(@Field("uid") String uid, @Field("brandId") String brandId, @Field("goodName") String goodName);

    /** Corrects a style's configuration (type "config" or "refit"). */
    @FormUrlEncoded
    @POST("carport/goods/style/config/feedback")
    Flowable<Result<Object>> submitConfigFeedback(@Field("uid") String uid, @Field("carId") String carId, @Field("type") String type,
                                                  @Field("content") String content);

    /** Dealers of a city/province/country (scope), by brand, model and condition, sorted smartly or by distance (orderBy 2). */
    @GET("carport/shop/list")
    Flowable<Result<List<com.ralrarix.motorfans.cars.vo.Agency>>> fetchAgencyList(@QueryMap Map<String, String> params);

    /**
     * goodsId fills {goodsId}, so getMotorScore("123") requests carport/goods/score/123. A null
     * goodsId makes Retrofit throw IllegalArgumentException when it builds the request, so nothing
     * is sent; primitive-free String paths must therefore always be checked by the caller.
     */
    @GET("carport/goods/score/{goodsId}")
    Flowable<Result<com.ralrarix.motorfans.cars.vo.MotorScore>> getMotorScore(@Path("goodsId") String goodsId);

    /** Models related to a model: of its brand and of its price range. */
    @GET("carport/goods/{goodsId}/related")
    Flowable<Result<List<com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar>>> fetchRelatedMotors(@Path("goodsId") String goodsId);

    /**
     * fetchAgencyDetail("7") requests carport/shop/detail?shopId=7, and a null shopId is left out
     * of the query rather than sent empty. The result is the same Agency type that fetchAgencyList
     * returns per row.
     */
    @GET("carport/shop/detail")
    Flowable<Result<com.ralrarix.motorfans.cars.vo.Agency>> fetchAgencyDetail(@Query("shopId") String shopId);

    /**
     * Members of an interface are implicitly public and static, so this class is reached as
     * CarportApi.Factory without any instance. Its proxy answers every method of the interface,
     * including those declared below it.
     */
    class Factory {
        /**
         * Created once, when Factory is first initialized by a touch of api or getApi, not per
         * call. If createApi throws there, the first use fails with ExceptionInInitializerError
         * and later ones with NoClassDefFoundError.
         */
        public static final CarportApi api = RetrofitClient.createApi(CarportApi.class);

        /**
         * Returns the same public field, so Factory.api and getApi() are interchangeable and share
         * one proxy.
         */
        public static CarportApi getApi() {
            return api;
        }
    }

    /** A model's parameter summary (carId: the model, energyType 1 fuel / 2 electric), as the mall's motorcycle goods show it. */
    @retrofit2.http.GET("carport/goods/summary")
    io.reactivex.Flowable<com.zenderen.android.http.Result<com.ralrarix.motorfans.modules.carbarn.config.bean.SummaryDetailEntity>> fetchMotorModelSummary(@retrofit2.http.Query("carId") String carId, @retrofit2.http.Query("energyType") int energyType);

    /** The styles' configurations (carIds joined by commas). */
    @retrofit2.http.GET("carport/goods/style/configs/brief")
    io.reactivex.Flowable<com.zenderen.android.http.Result<java.util.List<com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity>>> getMotorConfigs(@retrofit2.http.Query("carIds") String carIds);

    /** Whether the user (autherid) follows the model (businessId). */
    @GET("carport/goods/favorite/check")
    Flowable<Result<com.ralrarix.motorfans.entity.car.FavoriteResultEntity>> getUserFavorite(@QueryMap Map<String, String> params);

    /** 关注车型: businessId = the model's goodId, autherid = the user. */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("carport/goods/favorite/add")
    io.reactivex.Flowable<com.zenderen.android.http.Result<Void>> addFavorite(@retrofit2.http.FieldMap java.util.Map<String, String> params);

    /** 取消关注车型 (businessId, autherid). */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("carport/goods/favorite/remove")
    io.reactivex.Flowable<com.zenderen.android.http.Result<Void>> removeFavorite(@retrofit2.http.FieldMap java.util.Map<String, String> params);

    /** An uploaded ride's totals (id: the trace, traceId: the same). */
    @retrofit2.http.GET("carport/cycling/trace/detail")
    io.reactivex.Flowable<com.zenderen.android.http.Result<com.ralrarix.motorfans.map.RidingResultEntity.Data>> getRidingDetail(@retrofit2.http.Query("id") long id, @retrofit2.http.Query("traceId") long traceId);

    /** A page of an uploaded ride's track points (empty past the last). */
    @retrofit2.http.GET("carport/cycling/trace/points")
    io.reactivex.Flowable<com.zenderen.android.http.Result<java.util.List<com.ralrarix.motorfans.entity.NewLocationEntity>>> getRidingPoint(@retrofit2.http.Query("traceId") long traceId, @retrofit2.http.Query("page") int page);

    /** A model's pictures (or one style's, carId), a list per kind, 全部图片 first. */
    @GET("carport/goods/images")
    Flowable<Result<List<com.ralrarix.motorfans.cars.vo.ImageList>>> fetchMotorImages(@Query("goodId") int goodId, @Query("carId") Integer carId);

    /** Whether the signed-in user may write a 口碑 now (refused while one of his is in review). */
    @retrofit2.http.GET("carport/score/user/check")
    io.reactivex.Flowable<com.zenderen.android.http.Result<Object>> carportCheck();

    /** 写口碑: the signed-in user's score of a model (goodsId; score: the overall stars, details: "aspect:stars" joined by ',', content, pics: urls joined by ','); it is in review until passed. */
    @FormUrlEncoded
    @POST("carport/score/commit")
    Flowable<Result<Object>> commitScore(@retrofit2.http.FieldMap Map<String, String> params);
}
