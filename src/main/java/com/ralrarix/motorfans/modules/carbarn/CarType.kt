package com.ralrarix.motorfans.modules.carbarn

import androidx.annotation.StringDef

/** A kind of robot model (goodType): "" all, 1 home companion, 2 education, 3 inspection, 4 humanoid, 5 industrial. */
@StringDef(CarType.ALL, CarType.HOME, CarType.EDUCATION, CarType.INSPECTION, CarType.HUMANOID, CarType.INDUSTRY)
@Retention(AnnotationRetention.SOURCE)
annotation class CarType {
    companion object {
        const val ALL = ""
        const val HOME = "1"
        const val EDUCATION = "2"
        const val INSPECTION = "3"
        const val HUMANOID = "4"
        const val INDUSTRY = "5"
    }

    object Helper {
        val types = listOf(ALL, HOME, EDUCATION, INSPECTION, HUMANOID, INDUSTRY)

        /** The kind's name ("全部" for all or unknown). */
        @JvmStatic
        fun transferName(@CarType type: String?): String = when (type) {
            HOME -> "家用陪伴"
            EDUCATION -> "教育"
            INSPECTION -> "巡检"
            HUMANOID -> "人形"
            INDUSTRY -> "工业"
            else -> "全部"
        }
    }
}
