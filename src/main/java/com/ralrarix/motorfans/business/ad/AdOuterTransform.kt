/*
 * A single-method mapping from an ad to a list item, so Kotlin and Java lambdas can stand in for
 * it.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean

/** Turns an ad into the list item it stands for (e.g. the brand an ad promotes); null drops it. */
fun interface AdOuterTransform<T> {
    fun invoke(adInfoBean: AdInfoBean): T?
}
