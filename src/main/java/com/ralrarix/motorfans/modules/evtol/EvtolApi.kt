/*
 * Declares the Retrofit endpoints for eVTOL models: hot models, models by ids, favoriting, the
 * user's favorites, and detail by id. Each returns a Flowable of Result. Factory builds the
 * implementation through a Singleton, so callers share one instance created by RetrofitClient.
 */
package com.ralrarix.motorfans.modules.evtol

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.util.Singleton
import io.reactivex.Flowable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface EvtolApi {

    @GET("carport/goods/hot")
    fun queryCarHot(@QueryMap map: Map<String, String>): Flowable<Result<List<EvtolModelDetail>>>

    /**
     * The leading slash makes this path resolve from the host root instead of relative to the base
     * URL's path, unlike the other endpoints.
     */
    @GET("/carport/goods/listGoodsByIds")
    fun queryEvtolModel(@QueryMap map: Map<String, String>): Flowable<Result<List<EvtolModelDetail>>>

    /**
     * 车型收藏
     */
    @POST("warehouse/model/fav/operate")
    @FormUrlEncoded
    fun postEvtolModelFav(@FieldMap map: Map<String, String>): Flowable<Result<Any>>

    /**
     * 用户车型收藏列表
     */
    @GET("warehouse/model/fav/list")
    fun queryUserFavList(@QueryMap map: Map<String, String>): Flowable<Result<List<EvtolModelDetail>>>

    /**
     * Retrofit URL-encodes the id before substituting it into the path.
     */
    @GET("carport/goods/info/v3/detail/{id}")
    fun queryEvtolModelDetail(@Path("id") id: String): Flowable<Result<EvtolModelDetail>>

    object Factory {
        // Singleton defers create() until the first get().
        private val apiSingleton = object : Singleton<EvtolApi>() {
            override fun create(): EvtolApi = RetrofitClient.createApi(EvtolApi::class.java)
        }
        fun getApi(): EvtolApi {
            return apiSingleton.get()
        }
    }
}
