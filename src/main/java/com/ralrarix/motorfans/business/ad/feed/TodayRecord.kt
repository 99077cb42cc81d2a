/*
 * Persisted LitePal row holding the day's request count and its reset time.
 */
package com.ralrarix.motorfans.business.ad.feed

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
data class TodayRecord(var count: Int = 0, var time: Long = System.currentTimeMillis()) : LitePalSupport()
