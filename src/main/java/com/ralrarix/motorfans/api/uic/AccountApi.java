package com.ralrarix.motorfans.api.uic;

import com.zenderen.android.http.RetrofitClient;

/**
 * 账户（用户信息、关注、验证码）
 */
public interface AccountApi {

    class Manager {
        public static final AccountApi api = RetrofitClient.createApi(AccountApi.class);

        public static AccountApi getApi() {
            return api;
        }
    }
}
