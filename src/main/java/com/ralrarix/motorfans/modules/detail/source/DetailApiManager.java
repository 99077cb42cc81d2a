/*
 * Creates the DetailApi Retrofit service lazily through a Singleton and hands out that one
 * instance; the private constructor keeps the class from being instantiated.
 */
package com.ralrarix.motorfans.modules.detail.source;

import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

/** The detail pages' API. */
public final class DetailApiManager {
    private static final Singleton<DetailApi> api = new Singleton<DetailApi>() {
        @Override
        public DetailApi create() {
            return RetrofitClient.createApi(DetailApi.class);
        }
    };

    private DetailApiManager() {
    }

    public static DetailApi getApi() {
        return api.get();
    }
}
