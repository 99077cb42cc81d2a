/*
 * Retrofit declaration of the mixed search request, with one lazily created shared instance.
 */
package com.ralrarix.motorfans.search.tab.all

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitClient
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchResultDto
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Query

/** 综合搜索: every kind of content matching a key, a section each. */
interface AllSearchApi {
    @GET("forum/public/searchController/action-2000101V3_mix")
    fun fetchMixResult(@Query("key") key: String, @Query("autherid") uid: String?): Flowable<Result<SearchResultDto>>

    object Factory {
        // Created on the first getApi call and reused after that.
        private val created by lazy { RetrofitClient.createApi(AllSearchApi::class.java) }
        fun getApi(): AllSearchApi = created
    }
}
