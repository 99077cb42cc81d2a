/*
 * RecommendSingleton calls exactly one of these, then drops the listener.
 */
package com.ralrarix.motorfans.modules.home

import com.ralrarix.motorfans.entity.home.RecommendEntity

/** Receives the hot search keys. */
interface HotRecommendListener {
    fun onSuccess(entityArrayList: ArrayList<RecommendEntity>)

    fun onFailed()
}
