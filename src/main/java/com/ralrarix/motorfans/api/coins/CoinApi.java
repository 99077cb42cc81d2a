/*
 * One GET listing wallet exchange items by an int type, which is always sent; Factory hands out a
 * shared proxy.
 */
package com.ralrarix.motorfans.api.coins;

import com.ralrarix.motorfans.api.coins.dto.ExchangeItem;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 金币（钱包兑换）
 */
public interface CoinApi {

    @GET("coins/wallet/exchange/list")
    Flowable<Result<List<ExchangeItem>>> getWalletExchangeList(@Query("type") int type);

    class Factory {
        /**
         * The Singleton holder builds the proxy through create(); getApi returns what its get()
         * yields.
         */
        private static final Singleton<CoinApi> api = new Singleton<CoinApi>() {
            @Override
            public CoinApi create() {
                return RetrofitClient.createApi(CoinApi.class);
            }
        };

        public static CoinApi getApi() {
            return api.get();
        }
    }
}
