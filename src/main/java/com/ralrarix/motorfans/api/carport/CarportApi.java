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
}
