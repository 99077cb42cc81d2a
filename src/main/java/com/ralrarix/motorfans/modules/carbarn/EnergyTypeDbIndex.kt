package com.ralrarix.motorfans.modules.carbarn

import androidx.annotation.IntDef

/** Energy type of a model in the database: 1 fuel, 2 electric. */
@IntDef(1, 2)
@Retention(AnnotationRetention.SOURCE)
annotation class EnergyTypeDbIndex
