package com.ralrarix.motorfans.api.forum.essay;

import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

/**
 * 帖子
 */
public interface EssayApi {

    class Factory {
        private static final Singleton<EssayApi> api = new Singleton<EssayApi>() {
            @Override
            public EssayApi create() {
                return RetrofitClient.createApi(EssayApi.class);
            }
        };

        public static EssayApi getApi() {
            return api.get();
        }
    }
}
