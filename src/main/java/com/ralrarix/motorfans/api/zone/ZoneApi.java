package com.ralrarix.motorfans.api.zone;

import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

/**
 * 圈子
 */
public interface ZoneApi {

    class Factory {
        private static final Singleton<ZoneApi> api = new Singleton<ZoneApi>() {
            @Override
            public ZoneApi create() {
                return RetrofitClient.createApi(ZoneApi.class);
            }
        };

        public static ZoneApi getApi() {
            return api.get();
        }
    }
}
