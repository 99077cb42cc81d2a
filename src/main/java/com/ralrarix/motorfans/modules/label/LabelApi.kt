/*
 * Retrofit declaration of the label feed endpoint. The Factory creates the API object lazily on
 * the first getInstance call and returns that same instance afterwards.
 */
package com.ralrarix.motorfans.modules.label

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitClient
import com.ralrarix.motorfans.entity.base.IndexDTO
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** 标签信息流 */
interface LabelApi {
    /** A page of the posts of a label: itemId, labelType, page, type (JSON [{type, limit}], URL-encoded). */
    @GET("forum/public/labelController/list")
    fun getLabelList(@QueryMap params: Map<String, String>): Flowable<Result<List<IndexDTO>>>

    object Factory {
        private val api: LabelApi by lazy { RetrofitClient.createApi(LabelApi::class.java) }

        @JvmStatic
        fun getInstance(): LabelApi = api
    }
}
