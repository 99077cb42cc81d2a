/*
 * Retrofit interface for activity endpoints, each path prefixed with AppApi.BASE_ACTIVITY. Every
 * call returns a Flowable of the Result wrapper that sends its request on subscription. In
 * saveAddress each map entry becomes a form field, and Retrofit rejects a null key or value before
 * sending.
 */
package com.ralrarix.motorfans.api.activity;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.zenderen.android.http.api.AppApi;
import com.ralrarix.motorfans.api.forum.bean.zone.HomeTabLayoutAddTabBean;
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 活动
 */
public interface ActivityApi {

    /**
     * 首页活动Tab
     */
    @GET(AppApi.BASE_ACTIVITY + "activity/homeTab/list")
    Flowable<Result<List<HomeTabLayoutAddTabBean>>> fetchHomeTabAdd();

    /**
     * 收货地址
     */
    @GET(AppApi.BASE_ACTIVITY + "activity/address/list")
    Flowable<Result<List<OrderAddressEntity>>> getAddressList(@Query("uid") String uid);

    /**
     * 保存收货地址: a new one of uid, or shippingAddressId's; shippingDefault "1" makes it the default
     */
    @FormUrlEncoded
    @POST(AppApi.BASE_ACTIVITY + "activity/address/save")
    Flowable<Result<OrderAddressEntity>> saveAddress(@FieldMap Map<String, String> address);

    class Factory {
        /**
         * The Singleton holder builds the proxy through create(); getInstance returns what its
         * get() yields, so callers need no Retrofit setup of their own.
         */
        private static final Singleton<ActivityApi> instance = new Singleton<ActivityApi>() {
            @Override
            public ActivityApi create() {
                return RetrofitClient.createApi(ActivityApi.class);
            }
        };

        public static ActivityApi getInstance() {
            return instance.get();
        }
    }
}
