package com.ralrarix.motorfans.api.carport;

import com.zenderen.android.http.RetrofitClient;

/**
 * 机库（车型、款型、配置、收藏）
 */
public interface CarportApi {

    class Factory {
        public static final CarportApi api = RetrofitClient.createApi(CarportApi.class);

        public static CarportApi getApi() {
            return api;
        }
    }

    /** 关注车型: businessId = the model's goodId, autherid = the user. */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("carport/goods/favorite/add")
    io.reactivex.Flowable<com.zenderen.android.http.Result<Void>> addFavorite(@retrofit2.http.FieldMap java.util.Map<String, String> params);

    /** 取消关注车型 (businessId, autherid). */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("carport/goods/favorite/remove")
    io.reactivex.Flowable<com.zenderen.android.http.Result<Void>> removeFavorite(@retrofit2.http.FieldMap java.util.Map<String, String> params);
}
