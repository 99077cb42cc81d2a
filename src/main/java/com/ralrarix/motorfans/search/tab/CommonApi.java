/*
 * Declares the Retrofit GET endpoints used by search screens: whole-site and tab searches, car and
 * dealer detail searches, a test ticket query, an image URL query and a manager search. Every
 * method sends its caller's HashMap as query parameters and returns a Flowable of the server's
 * Result wrapper. Callers reach the shared implementation through Factory.getInstance.
 */
package com.ralrarix.motorfans.search.tab;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.modules.zone.manage.bean.ManagerSearchItemEntity;
import com.ralrarix.motorfans.search.entity.SearchEntityDTO;
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CommonApi {


    /** 全站搜索接口
     */
    @GET("forum/public/searchController/action-2000101V3_all")
    Flowable<Result<List<SearchEssayResultDto>>> fetchEssayAllList(@QueryMap HashMap<String,String> params);

    /**
     * Same path as fetchHotSearchList; the two differ only in the element type the response list
     * is parsed into.
     */
    @GET("forum/public/searchController/action-2000101V3")
    Flowable<Result<List<SearchEssayResultDto>>> fetchEssayList(@QueryMap HashMap<String, String> params);

    /**
     * 热搜接口地址
     */
    @GET("forum/public/searchController/action-2000101V3")
    Flowable<Result<List<SearchEntityDTO>>> fetchHotSearchList(@QueryMap HashMap<String, String> params);

    /**
     * 车型详情页，搜索详情接口地址
     */
    @GET("forum/public/searchController/car/tab")
    Flowable<Result<List<SearchEntityDTO>>> fetchHotSearchListV4(@QueryMap HashMap<String, String> params);

    /**
     * 车商详情页，搜索详情接口地址（总部掌柜搜索其他门店）
     */
    @GET("forum/public/searchController/action-searchOutCityShop")
    Flowable<Result<List<SearchEntityDTO>>> fetchSearchOutCityShop(@QueryMap HashMap<String, String> params);

    /**
     * Result data is left as a raw JsonElement, so the caller parses it.
     */
    @GET("transaction/motorSecondHandCarMnTestController/coupon/ticket")
    Flowable<Result<JsonElement>> queryMNMiniProgramTestTicket(@QueryMap HashMap<String, String> params);

    /**
     * Returns the URL as a plain String inside Result.
     */
    @GET("pirate/media/aliyun/img/generatePrePresignedUrl")
    Flowable<Result<String>> queryShowPicUrl(@QueryMap HashMap<String, String> params);

    /**
     * Uses a different service path prefix from the search endpoints above.
     */
    @GET("hoop/hoop/public/hoopController/action-22044")
    Flowable<Result<List<ManagerSearchItemEntity>>> mangerSearchList(@QueryMap HashMap<String, String> queryParams);

    /**
     * Holder for the shared CommonApi instance.
     */
    class Factory {
        /**
         * Singleton wrapper whose create method builds the implementation the first time it is
         * needed.
         */
        public static final Singleton<CommonApi> instance = new Singleton<CommonApi>() {
            @Override
            public CommonApi create() {
                // RetrofitClient turns the annotated interface into a working proxy.
                return RetrofitClient.createApi(CommonApi.class);
            }
        };

        /**
         * Every caller gets the same instance through the Singleton wrapper.
         */
        public static CommonApi getInstance() {
            return instance.get();
        }
    }
}
