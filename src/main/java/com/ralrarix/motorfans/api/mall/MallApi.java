/*
 * Declares the mall's HTTP calls as a Retrofit interface: tabs, goods lists and details, SKUs,
 * coupons, cart, account and creator withdrawals, and orders. Third-party goods sit under
 * mall/goods paths and self-run goods under mall/self, with energy variants of detail and SKU
 * beside the plain ones, so a caller must pick the method that matches the goods' kind. Each call
 * returns a Flowable of Result whose value may be absent on failure. Retrofit throws at call time
 * on a null value inside a QueryMap or FieldMap. A null single @Query argument, such as
 * mineMallOrders' status, is left off the URL, so passing null sends no status at all.
 */
package com.ralrarix.motorfans.api.mall;

import com.ralrarix.motorfans.api.mall.dto.DefaultSearchEntity;
import com.ralrarix.motorfans.api.mall.dto.MallChosenTabEntity;
import com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity;
import com.ralrarix.motorfans.api.mall.dto.MallOrderEntity;
import com.ralrarix.motorfans.api.mall.dto.MallTabEntity;
import com.ralrarix.motorfans.entity.coupon.CouponCountEntity;
import com.ralrarix.motorfans.entity.mall.CreatorWithdrawEntity;
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity;
import com.ralrarix.motorfans.entity.mall.MallBrandEntity;
import com.ralrarix.motorfans.entity.mall.MallItemEntity;
import com.ralrarix.motorfans.entity.mall.MallOrderNumEntity;
import com.ralrarix.motorfans.entity.mall.MallSelfSpikeEntity;
import com.ralrarix.motorfans.entity.mall.MallUserGoodsEntity;
import com.ralrarix.motorfans.modules.mall.account.MallAccountFlowEntity;
import com.ralrarix.motorfans.modules.mall.coupon.GetCouponData;
import com.ralrarix.motorfans.modules.mall.detail.CommentGoodResultEntity;
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartEntity;
import com.ralrarix.motorfans.modules.mall.detail.bean.EquipmentShareEntity;
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean;
import com.ralrarix.motorfans.modules.mall.detail.bean.MallServiceEntity;
import com.ralrarix.motorfans.modules.mall.detail.bean.NewPeopleCouponBean;
import com.ralrarix.motorfans.modules.mall.detail.bean.SfDeliveryTimeEntity;
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 商城
 */
public interface MallApi {

    /** The mall's top tabs. */
    @GET("mall/navigation/list")
    Flowable<Result<List<MallTabEntity>>> getNavList();

    /** 精选 tabs under a navigation tab. */
    @GET("mall/navigation/chosen/list")
    Flowable<Result<List<MallChosenTabEntity>>> getNavchosenList(@QueryMap Map<String, String> params);

    /** A page of a tab's goods (navigationId, page, limit). */
    @GET("mall/navigation/goods/list")
    Flowable<Result<List<MallItemEntity>>> getNavMallList(@QueryMap Map<String, String> params);

    /** A page of goods filtered by keyword, brandId, depotIds, sourceType, secKill or shopId. */
    @GET("mall/goods/list")
    Flowable<Result<List<MallItemEntity>>> queryMallGoods(@QueryMap Map<String, String> params);

    /**
     * Takes the number of entries wanted and the navigation tab they belong to as plain query
     * values, and answers with the list of grid entries.
     */
    @GET("mall/king/list")
    Flowable<Result<List<MallHomeKingEntity>>> mallKingList(@Query("limit") int limit, @Query("navigationId") String navigationId);

    /**
     * Recommended brands for the map's filters. Unlike most lists here, the answer is typed
     * ArrayList rather than List.
     */
    @GET("mall/brand/recommend")
    Flowable<Result<ArrayList<MallBrandEntity>>> queryBrandListRec(@QueryMap Map<String, String> params);

    /** 自营爆款/秒杀 entry. */
    @GET("mall/self/spike")
    Flowable<Result<MallSelfSpikeEntity>> getMallSelfSpike();

    /** Seconds left in the current seckill, as text. */
    @GET("mall/seckill/countdown")
    Flowable<Result<String>> getSecKillCountDown();

    /**
     * Takes no arguments and answers with the list of hint keywords.
     */
    @GET("mall/search/default")
    Flowable<Result<List<DefaultSearchEntity>>> defaultSearch();

    /**
     * Order counts for the given uid, as a MallOrderNumEntity.
     */
    @GET("mall/order/newInfo")
    Flowable<Result<MallOrderNumEntity>> queryMallOrderNewInfo(@Query("uid") String uid);

    /**
     * Takes no arguments and answers with one NewPeopleCouponBean.
     */
    @GET("mall/coupon/newPeople")
    Flowable<Result<NewPeopleCouponBean>> newPeopleCoupon();

    /**
     * Coupon counts for the filters in the map. A null value in the map fails the call before it
     * is sent.
     */
    @GET("mall/coupon/count")
    Flowable<Result<CouponCountEntity>> couponCount(@QueryMap Map<String, String> params);

    /** A third-party goods (goodsId, uid). */
    @GET("mall/goods/detail")
    Flowable<Result<GoodDetailBean>> getMallGoodDetail(@QueryMap Map<String, String> params);

    /**
     * Lists the services of a goods, selected by the map's entries.
     */
    @GET("mall/goods/service/list")
    Flowable<Result<List<MallServiceEntity>>> queryBaseServiceList(@QueryMap Map<String, String> params);

    /**
     * SKU data for third-party goods, chosen by map entries. The self-run form, querySelfSkuInfo,
     * takes a single goodsId instead.
     */
    @GET("mall/goods/sku")
    Flowable<Result<SkuResultEntity>> querySkuInfo(@QueryMap Map<String, String> params);

    /** Whether the user collected the goods (goodsId, uid). */
    @GET("mall/goods/user")
    Flowable<Result<MallUserGoodsEntity>> queryMallUserInfo(@QueryMap Map<String, String> params);

    /**
     * Goods recommended beside one goods. sourceType travels with goodsId, so the same id under
     * another source type is a different request.
     */
    @GET("mall/goods/recommend")
    Flowable<Result<List<MallItemEntity>>> queryMallRecommendGoods(@Query("goodsId") String goodsId, @Query("sourceType") String sourceType);

    /** A self-run goods (goodsId, uid). */
    @GET("mall/self/goods/detail")
    Flowable<Result<GoodDetailBean>> getMallSelfGoodDetail(@QueryMap Map<String, String> params);

    /** A self-run goods bought with energy only. */
    @GET("mall/self/goods/energy/detail")
    Flowable<Result<GoodDetailBean>> getMallSelfEnergyGoodDetail(@QueryMap Map<String, String> params);

    /**
     * SKU data of a self-run goods, keyed only by goodsId. It answers with the same
     * SkuResultEntity type as querySkuInfo.
     */
    @GET("mall/self/goods/sku")
    Flowable<Result<SkuResultEntity>> querySelfSkuInfo(@Query("goodsId") String goodsId);

    /**
     * Energy counterpart of querySelfSkuInfo, with the same argument and answer types.
     */
    @GET("mall/self/goods/energy/sku")
    Flowable<Result<SkuResultEntity>> querySelfSkuEnergyInfo(@Query("goodsId") String goodsId);

    /** Reviews of a goods (goodsId, topFlag, page). */
    @GET("mall/goods/reply/list")
    Flowable<Result<CommentGoodResultEntity>> mallGoodsReplyList(@QueryMap Map<String, String> params);

    /**
     * Delivery time estimate for a self-run goods, chosen by the map's entries.
     */
    @GET("mall/self/goods/deliveryTime")
    Flowable<Result<SfDeliveryTimeEntity>> getDeliveryTime(@QueryMap Map<String, String> params);

    /**
     * Equipment share entries of a self-run goods, as a list.
     */
    @GET("mall/self/goods/equipment")
    Flowable<Result<List<EquipmentShareEntity>>> queryEquipmentShare(@Query("goodsId") String goodsId);

    /**
     * Recommendations beside a self-run goods. Unlike queryMallRecommendGoods, it takes no
     * sourceType.
     */
    @GET("mall/self/goods/recommend")
    Flowable<Result<List<MallItemEntity>>> queryMallRecommend(@Query("goodsId") String goodsId);

    /** Tell me when the SKU is back in stock. */
    @FormUrlEncoded
    @POST("mall/self/goods/arrivalNotice")
    Flowable<Result<Object>> arrivalNotice(@Field("skuId") String skuId, @Field("spuId") String spuId);

    /** Gives the user the best coupon for buying now (goodsId, skuid, buyCount). */
    @FormUrlEncoded
    @POST("mall/self/coupon/receiveBuyNow")
    Flowable<Result<GetCouponData>> receiveCouponBuyNow(@FieldMap Map<String, String> params);

    /** How many goods are in the user's cart, as text. */
    @GET("mall/cart/count")
    Flowable<Result<String>> getCartCount(@Query("uid") String uid);

    /**
     * Lists the user's cart lines in full, the lines whose number getCartCount gives as text.
     */
    @GET("mall/cart/list")
    Flowable<Result<List<ShoppingCartEntity>>> getCartList(@Query("uid") String uid);

    /** Adds buyCount of skuId to the user's cart. */
    @FormUrlEncoded
    @POST("mall/cart/add")
    Flowable<Result<Object>> addCart(@FieldMap Map<String, String> params);

    /** Sets the count of a line (cartId) of the user's cart. */
    @FormUrlEncoded
    @POST("mall/cart/update")
    Flowable<Result<Object>> updateCart(@Field("uid") String uid, @Field("cartId") String cartId, @Field("buyCount") String buyCount);

    /** Takes lines (cartIds, comma-joined) out of the user's cart. */
    @FormUrlEncoded
    @POST("mall/cart/delete")
    Flowable<Result<Object>> deleteCart(@Field("uid") String uid, @Field("cartIds") String cartIds);

    /** The user's mall account. */
    @GET("mall/account/info")
    Flowable<Result<MallAccountInfoEntity>> queryMyAccountInfo(@Query("uid") String uid);

    /** Withdraw amount (yuan) from the mall account to the user's Alipay. */
    @FormUrlEncoded
    @POST("mall/account/take")
    Flowable<Result<MallAccountInfoEntity>> takeAccount(@Field("uid") String uid, @Field("amount") String amount);

    /** A page of the statement of the user's mall account (type "1") or creator profit ("2"). */
    @GET("mall/account/flow")
    Flowable<Result<List<MallAccountFlowEntity>>> queryAccountFlow(@Query("uid") String uid, @Query("type") String type, @Query("page") int page);

    /** The user's creator profit. */
    @GET("mall/creator/withdraw")
    Flowable<Result<CreatorWithdrawEntity>> creatorWithdraw();

    @FormUrlEncoded
    @POST("mall/creator/take")
    Flowable<Result<MallAccountInfoEntity>> creatorTakeAccount(@Field("uid") String uid, @Field("amount") String amount);

    /** A page of the user's orders, optionally of one status. */
    @GET("mall/order/list")
    Flowable<Result<List<MallOrderEntity>>> mineMallOrders(@Query("uid") int uid, @Query("status") Integer status, @Query("page") int page, @Query("limit") int limit);

    /**
     * Single access point for the API. Nothing else here builds an implementation.
     */
    class Factory {
        /**
         * How often create() runs, and whether its result is kept, is up to Singleton.get().
         */
        private static final Singleton<MallApi> api = new Singleton<MallApi>() {
            @Override
            public MallApi create() {
                // Retrofit builds the implementation from this interface's annotations, so
                // mistakes in them surface at run time, not at compile time.
                return RetrofitClient.createApi(MallApi.class);
            }
        };

        /**
         * The Singleton field is private, so this is the only way callers reach the instance.
         */
        public static MallApi getApi() {
            return api.get();
        }
    }
}
