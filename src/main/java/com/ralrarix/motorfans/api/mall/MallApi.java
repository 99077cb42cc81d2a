package com.ralrarix.motorfans.api.mall;

import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

/**
 * 商城
 */
public interface MallApi {

    class Factory {
        private static final Singleton<MallApi> api = new Singleton<MallApi>() {
            @Override
            public MallApi create() {
                return RetrofitClient.createApi(MallApi.class);
            }
        };

        public static MallApi getApi() {
            return api.get();
        }
    }
}
