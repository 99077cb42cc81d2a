package com.ralrarix.motorfans.modules.global.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Relative times, each link of the chain handling one range of age: 刚刚, N分钟前, N小时前, 昨天,
 * then the date (without the year in the current year).
 */
object TimeFormatChain {
    fun interface Handler {
        fun format(timeMillis: Long): String
    }

    private fun relative(time: Long, now: Long = System.currentTimeMillis()): String? {
        val diff = now - time
        return when {
            diff < 60_000 -> "刚刚"
            diff < 3_600_000 -> "${diff / 60_000}分钟前"
            diff < 86_400_000 && sameDay(time, now) -> "${diff / 3_600_000}小时前"
            sameDay(time + 86_400_000, now) -> "昨天"
            else -> null
        }
    }

    private fun sameDay(a: Long, b: Long): Boolean {
        val ca = Calendar.getInstance().apply { timeInMillis = a }
        val cb = Calendar.getInstance().apply { timeInMillis = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
    }

    private fun date(time: Long): String {
        val thisYear = Calendar.getInstance().get(Calendar.YEAR) == Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.YEAR)
        return SimpleDateFormat(if (thisYear) "MM-dd" else "yyyy-MM-dd", Locale.CHINA).format(Date(time))
    }

    private val default = Handler { relative(it) ?: date(it) }

    @JvmStatic
    fun getDefaultHandler(): Handler = default

    @JvmStatic
    fun getFeedTimeHandler(): Handler = default
}
