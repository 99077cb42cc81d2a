/*
 * One form POST rating how a complaint was handled; every map entry becomes a field, and Retrofit
 * rejects null keys or values.
 */
package com.ralrarix.motorfans.api.carport.shop

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitClient
import io.reactivex.Flowable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** 商家：投诉评价 */
interface ShopApi {
    /** The complainant's stars (evaluateLevel) for how the dealer handled a complaint (complainId). */
    @FormUrlEncoded
    @POST("carport/shop/complain/evaluate")
    fun evaluateComplaint(@FieldMap params: Map<String, String>): Flowable<Result<String>>

    object Factory {
        // lazy builds the proxy on the first getApi and, in its default synchronized mode, only
        // once across threads.
        private val created by lazy { RetrofitClient.createApi(ShopApi::class.java) }
        fun getApi(): ShopApi = created
    }
}
