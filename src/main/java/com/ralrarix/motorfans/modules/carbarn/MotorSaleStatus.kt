package com.ralrarix.motorfans.modules.carbarn

import androidx.annotation.IntDef

/** Sale state of a model: 1 on sale, 2 coming soon, 3 not imported, 4 delayed, 0 off sale, 5 unknown, 6 not on the market. */
@IntDef(0, 1, 2, 3, 4, 5, 6)
@Retention(AnnotationRetention.SOURCE)
annotation class MotorSaleStatus
