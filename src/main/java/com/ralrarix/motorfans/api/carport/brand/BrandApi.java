/*
 * One Retrofit GET listing a dealer's brands. shopId is a primitive int, so it is always sent, and
 * the rows come back as an ArrayList in the Result wrapper.
 */
package com.ralrarix.motorfans.api.carport.brand;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** Brands. */
public interface BrandApi {
    /** The brands a dealer sells. */
    @GET("carport/shop/brands")
    Flowable<Result<ArrayList<CarBrand>>> getBrandListByShop(@Query("shopId") int shopId);

    class Factory {
        /**
         * Built once, when Factory initializes; getApi returns this same field.
         */
        public static final BrandApi api = RetrofitClient.createApi(BrandApi.class);

        public static BrandApi getApi() {
            return api;
        }
    }
}
