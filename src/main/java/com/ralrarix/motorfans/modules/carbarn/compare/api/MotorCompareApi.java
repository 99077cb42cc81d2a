/*
 * Retrofit endpoint that returns, as a Flowable of wrapped results, a recommended model list for
 * comparison; the ids, gIds and cityName values go out as query parameters.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.api;

import com.zenderen.android.http.Result;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MotorCompareApi {

    @GET("carport/goods/v2/recommend/list")
    Flowable<Result<List<MotorModelEntity>>> getCompareRecommendList(@Query("ids") String modelId, @Query("gIds") String testMotorId,@Query("cityName") String cityName);
}
