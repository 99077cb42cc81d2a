/*
 * Declares the Retrofit endpoints of a brand page, each keyed by the brand id as a path segment,
 * and hands out one shared implementation through Factory. Callers turn the int id into a String
 * and add the io schedulers themselves.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.RecommendMotorVOImpl;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/** A brand page's requests: the brand, its models (filtered, paged) and recommended models. */
public interface BrandWebApi {
    /**
     * The brand itself, requested both by BrandPresenter.fetchBrandInfo and by
     * MBrandDetailActivity for its header.
     */
    @GET("carport/brand/{brandId}/info")
    Flowable<Result<BrandInfo>> getBrandInfo(@Path("brandId") String brandId);

    /** The brand's models: onSale, orderBy/sortType, price, volume, goodTypes, page, rows. */
    @GET("carport/brand/{brandId}/motors")
    Flowable<Result<List<MotorInfoVoImpl>>> getMotorsByBrandV5(@Path("brandId") String brandId, @QueryMap Map<String, String> params);

    @GET("carport/brand/{brandId}/recommend")
    Flowable<Result<List<RecommendMotorVOImpl>>> getRecommendMotors(@Path("brandId") String brandId);

    class Factory {
        /**
         * The Singleton wrapper keeps the implementation that create() builds with RetrofitClient,
         * and all callers of getInstance go through it.
         */
        private static final Singleton<BrandWebApi> instance = new Singleton<BrandWebApi>() {
            @Override
            public BrandWebApi create() {
                return RetrofitClient.createApi(BrandWebApi.class);
            }
        };

        public static BrandWebApi getInstance() {
            return instance.get();
        }
    }
}
