/*
 * Gives out one shared AppApi instance, which the Singleton helper creates through
 * RetrofitClient.createApi; the private constructor prevents instantiation.
 */
package com.zenderen.android.http.factory;

import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.http.api.AppApi;
import com.zenderen.android.util.Singleton;

public class ApiManager {

    private static final Singleton<AppApi> api = new Singleton<AppApi>() {
        @Override
        public AppApi create() {
            return RetrofitClient.createApi(AppApi.class);
        }
    };

    private ApiManager() {
    }

    public static AppApi getApi() {
        return api.get();
    }

}
