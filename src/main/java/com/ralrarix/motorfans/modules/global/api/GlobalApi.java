/*
 * Declares the version-check and incremental-update requests and gives access to a shared
 * implementation. ApiManager keeps a Singleton whose create builds the interface with
 * RetrofitClient, and getApi returns what that holder gives.
 */
package com.ralrarix.motorfans.modules.global.api;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.entity.base.UpdateDTO;
import com.ralrarix.motorfans.entity.base.UpdateIncrementDTO;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 全局（版本更新）
 */
public interface GlobalApi {

    /**
     * 版本检查：model, packageName, and from=auto for the automatic check
     */
    @GET("forum/public/versionController/check")
    Flowable<Result<UpdateDTO>> getUpdateData(@QueryMap Map<String, String> params);

    /**
     * 增量更新：the patch from the installed APK (by its MD5) to the latest version
     */
    @GET("forum/public/versionController/increment")
    Flowable<Result<UpdateIncrementDTO>> getUpdateIncrementData(@Query("md5") String md5);

    /**
     * Holds the shared GlobalApi so callers need not build their own.
     */
    class ApiManager {
        private static final Singleton<GlobalApi> api = new Singleton<GlobalApi>() {
            @Override
            public GlobalApi create() {
                // Called by the holder to build the Retrofit implementation of this interface.
                return RetrofitClient.createApi(GlobalApi.class);
            }
        };

        /**
         * Entry point for both update requests.
         */
        public static GlobalApi getApi() {
            return api.get();
        }
    }
}
