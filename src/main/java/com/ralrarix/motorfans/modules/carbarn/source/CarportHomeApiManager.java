/*
 * Holds one lazily built Retrofit service for the model database home. Callers get it from getApi
 * and subscribe to the returned Flowables, each of which wraps the server's Result.
 */
package com.ralrarix.motorfans.modules.carbarn.source;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** The model database home's requests: brand lists, hot brands, counts and the user's followed models. */
public final class CarportHomeApiManager {
    /**
     * Built on the first getApi call and reused afterwards.
     */
    private static Api api;

    /**
     * No instances are made; everything is static.
     */
    private CarportHomeApiManager() {
    }

    /**
     * Synchronized, so two first calls at the same time still create a single service.
     */
    public static synchronized Api getApi() {
        if (api == null) api = RetrofitClient.createApi(Api.class);
        return api;
    }

    /**
     * Retrofit builds this interface's calls from the annotations, and QueryMap entries become URL
     * query parameters.
     */
    public interface Api {
        /** All brands of an energy type ("3" all, "2" new energy); ext is the list's version, the list is empty when version is current. */
        @GET("carport/goods/brand/all")
        Flowable<Result<List<CarBrand>>> queryAllBrandsForDb(@Query("type") String type, @Query("version") String version,
                                                           @Query("provinceName") String provinceName, @Query("cityName") String cityName);

        /** Hot brands (brandEnergyType, source). */
        @GET("carport/goods/brand/hot")
        Flowable<Result<List<BrandEntity>>> queryHotBrand(@QueryMap Map<String, String> params);

        /** How many models the database holds (matching the conditions, if any). */
        @GET("carport/goods/count")
        Flowable<Result<String>> queryCount(@Query("conditions") String conditions);

        /** The logged-in user's followed models. */
        @GET("carport/goods/favorite/list")
        Flowable<Result<List<CollectedMotorBean>>> queryMyCollections(@Query("page") int page, @Query("type") int type);

        /** Ids of the brands with new models (cityName, provinceName, type). */
        @GET("carport/goods/brand/newcar")
        Flowable<Result<List<Integer>>> queryNewCarExpandsBrand(@QueryMap Map<String, String> params);
    }
}
