/*
 * Declares the client's HTTP endpoints for the used-motorcycle marketplace as a Retrofit
 * interface: listings, search, publishing, shelving, contact numbers, orders and refunds,
 * licences, questionnaires and user limits. Retrofit turns each abstract method into a request
 * built from its annotations, and each call returns a Flowable that wraps the server reply in a
 * Result holding the typed payload. Form POSTs carry their values as url-encoded fields, and GETs
 * carry them as query parameters. The nested Factory is the only place an instance is built:
 * RetrofitClient creates the proxy, and the Singleton holder returns it to callers through
 * getApi().
 */
package com.ralrarix.motorfans.api.usedmotor;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.api.PagerBean;
import com.ralrarix.motorfans.api.forum.dto.EssayStateDTO;
import com.ralrarix.motorfans.api.usedmotor.bean.ChatStoreEntity;
import com.ralrarix.motorfans.api.usedmotor.bean.OCRResult;
import com.ralrarix.motorfans.api.usedmotor.bean.RecommendUsedMotorEntity;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorPunishBean;
import com.ralrarix.motorfans.api.usedmotor.bean.VirtualResult;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.entity.home.RecommendEntity;
import com.ralrarix.motorfans.message.entity.ChatHistoryEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.create.CustomUsedMotor;
import com.ralrarix.motorfans.modules.detail.commentcheck.dto.CommentLimitDTO;
import com.ralrarix.motorfans.modules.usedmotor.bean.CollectionResult;
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexSearchResult;
import com.ralrarix.motorfans.modules.usedmotor.bean.LimitStateDTO;
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorSearchEntity;
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UMEvaluateCarouselBean;
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UserLicenseDetailBean;
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UserLicenseInfo;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Some paths start with a slash and others don't; Retrofit resolves a leading-slash path from the
 * host root and a bare path against the base URL's own path, so the two styles only reach the same
 * server location when the base URL has no path segment. Several methods share one path but
 * declare different parameters or reply types, and each call is parsed as the type its own method
 * declares.
 */
public interface UsedMotorApi {
    @POST("transaction/motorUsedCarController/delete")
    @FormUrlEncoded
    Flowable<Result<Object>> deleteUsedMotor(@Field("id") String motorId,
                                             @Field("userId") Integer userId,
                                             @Field("autherid") Integer machineId,
                                             @Field("reason") String reason);

    /**
     * 二手车 下架
     */

    @POST("transaction/motorUsedCarController/downAndUp?type=down")
    @FormUrlEncoded
    Flowable<Result<Object>> offShelveManual(@Field("id") int id, @Field("userId") Integer userId, @Nullable @Field("reason") String reason);


    /**
     * This targets the same downAndUp path as offShelveManual; only the fixed query type=up or
     * type=down in the relative URL tells them apart, and Retrofit appends those values to the
     * request as written. All values travel through the map, and Retrofit throws
     * IllegalArgumentException if the map holds a null key or value, so callers must leave absent
     * entries out instead of mapping them to null.
     */
    @POST("transaction/motorUsedCarController/downAndUp?type=up")
    @FormUrlEncoded
    Flowable<Result<Object>> onShelveManual(@FieldMap Map<String,String> map);

    /**
     * This takes the same four fields as deleteUsedMotor, with the same null-skipping, but the
     * reply payload is parsed as a String instead of being discarded as Object.
     */
    @POST("transaction/motorUsedCarController/sale")
    @FormUrlEncoded
    Flowable<Result<String>> markUsedMotorSale(@Field("id") String motorId,
                                               @Field("userId") Integer userId,
                                               @Field("autherid") Integer machineId,
                                               @Field("reason") String reason);

    /**
     * This shares its path with queryUsedMotorUserMobile; here the ids are boxed Integers, so a
     * null userId or machineId is left out of the query string, whereas the other method takes
     * primitives and always sends all three values.
     */
    @GET("transaction/motorUsedCarController/getMobile")
    Flowable<Result<String>> getMobile(@Query("id") String motorId, @Query("userId") Integer userId, @Query("autherid") Integer machineId);

    /**
     * 获取聊天页面，店铺信息
     */
    @GET("transaction/motorUsedCarController/getSellerInfo")
    Flowable<Result<ChatStoreEntity>> getChatStoreInfo(@Query("userId") String userId,@Query("id") String carId, @Query("shopId") Integer shopId);

    @FormUrlEncoded
    @POST("transaction/motorUsedCarController/replenishUsedCar")
    Flowable<Result<Object>>replenishUsedCar(@FieldMap Map<String,String> map);

    /**
     * 首页 顶部搜索热点词
     * @return
     */
    @GET("transaction/motorSecondHandCarKeyWordController/listKeyWord")
    Flowable<Result<List<RecommendEntity>>> getHotSearchKeywords(@Query("type") int sampleColumnsId);


    /**
     * The same searchSecondHandList endpoint is also declared by searchUsedMotor, which parses the
     * reply as a PagerBean of UsedMotorDetailEntity, and by secondSearchList, which uses the path
     * without the leading slash and parses it as UserMotorSearchEntity. This method parses it as
     * IndexSearchResult, so which shape a caller gets depends only on the method it calls.
     */
    @Deprecated
    @GET("/transaction/motorUsedCarController/searchSecondHandList")
    Flowable<Result<IndexSearchResult>> getUsedMotorIndexList(@QueryMap Map<String, String> params);

    /**
     * 我的发布，已发布二手车列表
     *
     * @param page  页数
     * @param limit 条数（默认10）
     * @param tabType      审核状态（1: 审核中； 2: 审核失败；3: 审核通过；4.过期,5-失效,6-编辑;7-审核异常;0-正常状态）
     * @return 详情
     */
    @GET("/transaction/motorUsedCarController/myCars")
    Flowable<Result<List<UsedMotorDetailEntity>>> getPublishedUsedMotorList(@Query("userId") int userId,
                                                                            @Query("page") @IntRange(from = 1) int page,
                                                                            @Query("limit") int limit,
                                                                            @Query("tabType") String tabType);

    /**
     * 二手车编辑详情
     *
     * @param motorId 二手车ID
     * @return 详情
     */
    @GET("transaction/motorUsedCarController/editDetail")
    Flowable<Result<UsedMotorDetailEntity>> queryEditUsedMotorDetail(@Query("userId") int userId,
                                                                     @Query("id") String motorId);

    /**
     * 查询二手车主页面信息
     *
     * @param motorId 二手车ID
     * @return 详情
     */
    @GET("transaction/motorUsedCarController/getDetail")
    Flowable<Result<UsedMotorDetailEntity>> queryUsedMotorDetail(@Query("userId") int userId, @Query("id") String motorId);

    /**
     * 查询其他二手车商品的车主手机号
     *
     * @param machineId
     * @param userId
     * @param motorId
     * @return
     */
    @GET("transaction/motorUsedCarController/getMobile")
    Flowable<Result<String>> queryUsedMotorUserMobile(@Query("autherid") int machineId, @Query("userId") int userId, @Query("id") String motorId);

    /**
     * 请求wechat信息
     *
     * @param params
     * @return
     */
    @GET("transaction/motorUsedCarController/getWechat")
    Flowable<Result<String>> requestOwnerWechat(@QueryMap Map<String,String> params);

    /**
     * 按筛选条件获取二手车ID列表
     *
     * @return ID列表
     */
    @GET("/transaction/motorUsedCarController/getIdList")
    Flowable<Result<ArrayList<String>>> getUsedMotorIdList(@Query("keyword") String keyword,
                                                           @Query("ownerProvince") String ownerProvince,
                                                           @Query("ownerCity") String ownerCity,
                                                           @Query("maxPrice") String maxPrice,
                                                           @Query("minPrice") String minPrice,
                                                           @Query("maxMileage") String maxMileage,
                                                           @Query("minMileage") String minMileage,
                                                           @Query("brandIds") String brandIds,
                                                           @Query("orderBy") String orderBy,
                                                           @Query("orderType") String orderType,
                                                           @Query("page") String page,
                                                           @Query("limit") String limit,
                                                           @Query("selfLat") String selfLat,
                                                           @Query("selfLon") String selfLon,
                                                           @Query("lastId") String lastId);

    /**
     * 检查是否显示一方直卖弹框
     *
     * @param carId 车ID
     * @return 详情
     */
    @FormUrlEncoded
    @POST("/transaction/motorUsedCarController/checkUpdateUsedCar")
    Flowable<Result<String>> checkSeemShop(@Field("userId") Integer userId,
                                           @Field("autherid") Integer machineId,
                                           @Field("id") Integer carId);


    /**
     * 获取精选上的商家和推荐的商家
     *
     * @param map 请求参数
     * @return 详情
     */
    @GET("/transaction/motorShopUsedCarController/queryExcellentQualityShopList")
    Flowable<Result<PagerBean<Agency>>> fetchAgencyList(@QueryMap Map<String, String> map);

    /**
     * 精品推荐的商家
     *
     * @param map 请求参数
     * @return 详情
     */
    @GET("transaction/motorShopUsedCarController/recommendGoodShopList")
    Flowable<Result<PagerBean<Agency>>> getQualityAgencyRecommend(@QueryMap Map<String, String> map);

    /**
     * 跟该摩托车搜索型号相关的摩托车
     *
     * @param map 请求参数
     * @return 详情
     */
    @GET("transaction/motorUsedCarController/partial/search")
    Flowable<Result<PagerBean<RecommendUsedMotorEntity>>> recommendUsedMotorsOfMotor(@QueryMap Map<String, String> map);

    /**
     * 其他车源列表
     *
     * @param map 请求参数
     * @return 详情
     */
    @GET("transaction/motorUsedCarController/otherSourceList")
    Flowable<Result<PagerBean<RecommendUsedMotorEntity>>> fetchOtherSourceList(@QueryMap Map<String, String> map);

    /**
     * 店铺的二手车列表
     *
     * @param shopId 店铺ID
     * @param page  分页
     * @param limit 最大条数
     * @return 详情
     */
    @GET("transaction/motorShopUsedCarController/shopSecondHandList")
    Flowable<Result<PagerBean<RecommendUsedMotorEntity>>> fetchSecondHandMotorsOfShop(@Query("shopId")String shopId, @Query("page") int page, @Query("limit") int limit);

    /**
     * 我发布的二手车列表
     *
     * @param userId 用户ID
     * @param page  分页
     * @param limit 最大条数
     * @param marketStatus 售出状态
     * @param verifyStatus 审核状态
     * @return 详情
     */
    @GET("transaction/motorUsedCarController/listMyUsedCars")
    Flowable<Result<List<UsedMotorDetailEntity>>> fetchPublishedUsedMotorList(@Query("userId") int userId,
                                                                              @Query("page") @IntRange(from = 1) int page,
                                                                              @Query("limit") int limit,
                                                                              @Nullable @Query("status") String marketStatus,
                                                                              @Query("type") String verifyStatus);

    /**
     * 获取二手车车商不能发布状态
     *
     * @param businessSourceId 车ID
     * @param businessType  业务类型
     * @return 详情
     */
    @GET("uic/violation/punish/info")
    Flowable<Result<UsedMotorPunishBean>> getBusinessData(@Query("sourceId") int businessSourceId,
                                                          @Query("businessType") String businessType);

    /**
     * 首页搜索
     * @param params
     * @return
     */
    @GET("/transaction/motorUsedCarController/searchSecondHandList")
    Flowable<Result<PagerBean<UsedMotorDetailEntity>>> searchUsedMotor(@QueryMap Map<String,String> params);

    /**
     * 查询二手车车主手机号的隐藏状态
     *
     * @param userId 用户ID
     * @return 详情
     */
    @GET("transaction/user/profile")
    Flowable<Result<JsonObject>> queryUsedMotorUserMobileHideStatus(@Query("uid") int userId);

    /**
     * 查询二手车车主手机号的隐藏状态
     *
     * @param userId 用户ID
     * @return 详情
     */
    @GET("transaction/user/profile")
    Flowable<Result<JsonObject>> queryUsedMotorUserMobileHideStatus(@Query("autherid") int machineId, @Query("uid")int userId);

    /**
     * 隐藏或显示自己的二手车手机号码信息
     *
     * @param hide 是否隐藏
     * @param uid 用户ID
     * @return 详情
     */
    @POST("transaction/user/hide/mobile")
    @FormUrlEncoded
    Flowable<Result<Object>> postSetUsedMotorUserMobileHideStatus(@Field("hideMobile") int hide, @Field("uid")int uid);

    /**
     * 我是车主，提交车主信息
     *
     * @param params 请求参数
     */
    @FormUrlEncoded
    @POST("transaction/motorUsedCarController/saveUsedCar")
    Flowable<Result<Integer>> submitOwner(@FieldMap Map<String,String> params);

    /**
     * 我是车主，编辑后提交车主信息
     *
     * @param params 请求参数
     */
    @FormUrlEncoded
    @POST("transaction/motorUsedCarController/updateUsedCar")
    Flowable<Result<Integer>> submitEditOwner(@FieldMap Map<String,String> params);

    /**
     * 刷新二手车信息
     *
     * @param motorId 二手车id
     * @param userId 用户id
     * @return 结果
     */
    @FormUrlEncoded
    @POST("transaction/motorUsedCarController/refresh")
    Flowable<Result<String>> refreshUsedMotorInfo(@Field("id") String motorId,@Field("userId") Integer userId,@Field("autherid") Integer machineId,@Field("useEnergy") Integer idLastStr);

    /**
     * 全部刷新二手车信息
     *
     * @return 结果
     */
    @FormUrlEncoded
    @POST("transaction/motorUsedCarController/refreshAll")
    Flowable<Result<String>> refreshAllUsedMotors(@Field("autherid") int machineId);

    /**
     * 获取最新车主信息
     *
     * @param motorId 二手车id
     * @return 详情
     */
    @GET("/transaction/motorUsedCarController/queryByIds")
    Flowable<Result<List<UsedMotorDetailEntity>>> queryUsedMotoHistoryListById(@Query("ids") String motorId);

    /**
     * UGC投诉举报
     *
     * @param params 请求参数
     * @return 详情
     */
    @FormUrlEncoded
    @POST("transaction/shopApp/similar/images/appeal/images")
    Flowable<Result<String>> updateComplaint(@FieldMap Map<String,String> params);

    //当前用户已沟通的车辆
    @GET("transaction/motorUsedCarController/getHistoryChatRecord")
    Flowable<Result<List<ChatHistoryEntity>>> getHistoryChat(@Query("uid")int uid);

    //查询车主已验证的手机号
    @GET("transaction/motorUsedCarController/queryVerifiedMobile")
    Flowable<Result<JsonObject>> queryNewPublishPhoneNumber(@Query("uid")String uid);

    /**
     * This sends only the order number as a form field, and the reply payload is read as a plain
     * Object, so callers can only observe whether the Result reports success, not structured data.
     */
    @FormUrlEncoded
    @POST("transaction/second/hand/car/order/agreeRefund")
    Flowable<Result<Object>> agreePlead(@Field("orderNum") String orderNum);

    /**
     * This is the counterpart of agreePlead on the same order API: it takes the same single
     * orderNum field and returns the same untyped reply, but targets the cancelRefund action.
     */
    @FormUrlEncoded
    @POST("transaction/second/hand/car/order/cancelRefund")
    Flowable<Result<Object>> rollbackPlead(@Field("orderNum") String orderNum);

    /**
     * Both ids go out as query strings and a null one is omitted from the URL. The leading slash
     * resolves this path from the host root, unlike the neighbouring order endpoints written
     * without it.
     */
    @GET("/transaction/second/hand/car/order/checkValidOrder")
    Flowable<Result<String>> checkValidOrder(@Query("secondHandCarId") String secondHandCarId, @Query("userId") String userId);

    /**
     * The caller's userId is sent under the field name uid; being a boxed Integer, a null value
     * drops the field and leaves only orderNum in the body.
     */
    @POST("transaction/second/hand/car/order/apply/remit")
    @FormUrlEncoded
    Flowable<Result<Object>> postRequestRemit(@Field("orderNum") String orderNum, @Field("uid") Integer userId);

    /**
     * The path starts at the host root under carport rather than the transaction prefix used by
     * most listing calls; a Boolean payload carries the delete outcome and the single certId field
     * picks the record.
     */
    @POST("/carport/driver/license/user/car/delete")
    @FormUrlEncoded
    Flowable<Result<Boolean>> deleteMineUserMotor(@Field("certId") String certId);

    /**
     * This takes no parameters, so the request identifies nothing beyond what RetrofitClient adds
     * to every call; the settings come back as a single Integer payload.
     */
    @GET("uic/info/message/settings/info")
    Flowable<Result<Integer>> messageSettingInfo();

    /**
     * The caller decides which settings to change through the map keys; the reply payload is a
     * Boolean, and as with every field map here, a null value makes Retrofit reject the call
     * before sending.
     */
    @POST("uic/info/message/settings/update")
    @FormUrlEncoded
    Flowable<Result<Boolean>> messageSettingUpdate(@FieldMap Map<String, String> params);

    /**
     * The argument named type is what goes out as the userId query parameter; a null argument
     * removes that parameter from the URL entirely.
     */
    @GET("/transaction/user/license/list")
    Flowable<Result<UserLicenseInfo>> queryUserLicenseListInfo(@Query("userId") String type);

    /**
     * Both values are sent as query strings; the licence argument selects one entry for the given
     * user, and a null for either drops that parameter rather than sending an empty value.
     */
    @GET("/transaction/user/license/getDetail")
    Flowable<Result<UserLicenseDetailBean>> queryUserLicenseDetail(@Query("userId") String userId, @Query("license") String license);

    /**
     * 二手车OCR
     * @param url
     */
    @FormUrlEncoded
    @POST("transaction/motorUsedCarController/ocr/message")
    Flowable<Result<OCRResult>> getUsedMotorOCR(@Field("url") String url);

    /**
     * 二手车AI估价
     * @param params
     */
    @FormUrlEncoded
    @POST("transaction/assess/price")
    Flowable<Result<Object>> postUMEvaluate(@FieldMap Map<String,String> params);

    /**
     * 二手车AI估价 轮播数据
     */
    @GET("transaction/assess/priceMessageList")
    Flowable<Result<List<UMEvaluateCarouselBean>>> queryUMEvaluateCarouselList();

    /**
     * 二手车订单详情 数据
     * @param params
     * @return
     */
    @GET("transaction/second/hand/car/order/detail")
    Flowable<Result<UsedMotorOrderBean>> queryOrderDetail(@QueryMap Map<String,String> params);

    /**
     * 车型筛选标签列表
     * @return
     */
    @GET("/carport/brand/goods/tag/list")
    Flowable<Result<List<BrandTabEntity>>> queryMotorTypeFilterTagList(@Query("brandId") String brandId,
                                                                       @Query("isSecondhandCar") String isSecondhandCar,
                                                                       @Query("brandEnergyType") String brandEnergyType);

    /**
     * 检查是否过版本
     * @param params
     * @return
     */
    @GET("/expands/version/detail")
    Flowable<Result<Object>> checkForceUpgrade(@Query("code") String params);

    /**
     * The body is built entirely from the caller's map and posted under the carport prefix rather
     * than transaction; the reply payload is read as a String.
     */
    @FormUrlEncoded
    @POST("carport/custom/feed/back/save")
    Flowable<Result<String>> postNotFoundCarFeedback(@FieldMap Map<String,String> params);

    /***
     * 获取车辆编辑提醒时间
     * @return
     */
    @GET("transaction/motorUsedCarController/place/time/warn")
    Flowable<Result<Object>> getCheckUMPublishCertificateInfo(@Query("carId") int carId,@Query("goodsId") int goodsId,@Query("placeTime") String date);

    /***
     * 绑定收款账户
     * @return
     */
    @FormUrlEncoded
    @POST("uic/account/bind/receiptAccount")
    Flowable<Result<String>> receiptAccount(@Field("account") String accountNumber, @Field("userId") String userId, @Field("mobile") String mobile,
                                            @Field("code") String verificationCode,@Field("accountUserName") String accountUserName);

    /***
     * 获取二手车列表搜索条件项
     * @return
     */
    @GET("transaction/motorUsedCarController/customGoodsModelByKeywords")
    Flowable<Result<List<CustomUsedMotor>>> quickSearchBrandOrMotor(@QueryMap HashMap<String,String > params);

    /**
     * 二手车搜索头部结果
     * @param params
     * @return
     */
    @GET("transaction/motorUsedCarController/searchSecondHandList")
    Flowable<Result<UserMotorSearchEntity>> secondSearchList(@QueryMap HashMap<String,String > params);

    /**
     * 二手车搜索下半部结果
     * @param params
     * @return
     */
    @GET("transaction/motorUsedCarController/recommendList")
    Flowable<Result<UserMotorSearchEntity>> recommSearchList(@QueryMap HashMap<String,String > params);

    /**
     * 二手车用户禁言时间
     */
    @GET("uic/info/limit/words/time")
    Flowable<Result<String>> userMotorForbiddenTime(@Query("uid") int uid);

    /**
     * 二手车下单 改价
     * @param orderNumber
     * @param sellerUid
     * @param price
     * @param sellerRed
     * @param gsaleMoto
     * @return
     */
    @FormUrlEncoded
    @POST("transaction/motorUsedCarController/changePrice")
    Flowable<Result<Object>> changePrice(@Field("id") String orderNumber,@Field("uid") Integer sellerUid,
                                         @Field("price") int price,@Field("carBalancePayment") @Nullable Integer sellerRed,
                                         @Field("autherid") Integer gsaleMoto);

    /***
     * 收藏接口
     * @param macinId
     * @param uid
     * @param page
     * @param limit
     * @return
     */
    @GET("forum/public/motorotherController/action-secondHandFavList")
    Flowable<Result<CollectionResult>> usercollectionlist(@Query("uid")int macinId,
                                                          @Query("page") @IntRange(from = 1)int uid,
                                                          @Query("limit")int page,
                                                          @Query("needTop")int limit);
    /**
     * 一键清除无效二手车收藏
     * @param uid
     */
    @GET("/forum/public/motorotherController/action-removeInvalidationCar")
    Flowable<Result<ArrayList<Object>>> clearInvalidCollection(@Query("autherid")int uid);


    /***
     * 提交买家问卷的答案
     * @param bId
     * @return
     */
    @FormUrlEncoded
    @POST("transaction/exercise/buyer/submit")
    Flowable<Result<String>> postBuyerAnswer(@Field("answerResult") String bId);

    /***
     * 提交卖家问卷的答案
     * @param bId
     * @return
     */
    @FormUrlEncoded
    @POST("transaction/exercise/seller/submit")
    Flowable<Result<String>> postSellerAnswer(@Field("answerResult") String bId);

    /***
     * 检查是不是买家用户
     * @return
     */
    @GET("transaction/exercise/buyer/pre/check")
    Flowable<Result<CommentLimitDTO>> getBuyerAnswer();

    /***
     * 检查是不是卖家用户
     * @return
     */
    @GET("transaction/exercise/seller/pre/check")
    Flowable<Result<CommentLimitDTO>> getSellerAnswer();
    /***
     * 获取车辆状态
     * @param macinId
     * @return
     */
    @GET("transaction/motorUsedCarController/car/status")
    Flowable<Result<EssayStateDTO>> getUsedMotorState(@Query("secondhandCarId") String macinId);

    /***
     * 获取车辆虚拟号
     * @param macinId
     * @return
     */
    @GET("transaction/motorUsedCarController/mobile/virtual")
    Flowable<Result<VirtualResult>> getUsedMotorVirtualMobile(@Query("id") String macinId,@Query("mobile") String mobile);

    /***
     * 获取车辆虚拟号
     * @param macinId
     * @return
     */
    @GET("transaction/motorUsedCarController/mobile/virtual")
    Flowable<Result<VirtualResult>> getUsedMotorVirtualMobileForOrder(@Query("orderNumber") String macinId,
                                                                      @Query("mobile") String mobile);

    /**
     * 二手车限制聊天等
     * @return
     */
    @GET("transaction/motorUsedCarController/user/limit")
    Flowable<Result<LimitStateDTO>> getUserLimit();

    /**
     * Factory keeps construction in one place, so callers use getApi() instead of building
     * Retrofit proxies themselves.
     */
    class Factory {
        /**
         * The anonymous Singleton subclass only supplies create(); how get() stores and hands back
         * the built instance is left to the Singleton class itself.
         */
        public static final Singleton<UsedMotorApi> SINGLETON = new Singleton<UsedMotorApi>() {
            // This override is the hook through which the holder obtains the instance it returns
            // from get().
            @Override
            public UsedMotorApi create() {
                // RetrofitClient reads the annotations on this interface to produce the
                // implementation, so any change to a path, field name or return type here alters
                // the request sent or the parsing of its reply.
                return RetrofitClient.createApi(UsedMotorApi.class);
            }
        };

        /**
         * This is the public entry point for obtaining the API; it goes through the shared
         * SINGLETON field rather than calling RetrofitClient directly.
         */
        public static UsedMotorApi getApi() {
            // The returned instance is whatever the holder's get() yields, built through the
            // create() override above.
            return SINGLETON.get();
        }
    }
}
