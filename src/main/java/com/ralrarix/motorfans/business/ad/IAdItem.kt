/*
 * Lets list code ask any row for its ad, null when it has none.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean

/** A list item that is (or carries) an ad. */
interface IAdItem {
    fun withAdInfoBean(): AdInfoBean?
}
