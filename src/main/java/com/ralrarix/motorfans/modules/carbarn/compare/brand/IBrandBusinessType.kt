package com.ralrarix.motorfans.modules.carbarn.compare.brand

import androidx.annotation.StringDef

/** The business a brand choice serves: publishing, used-model evaluation or listing. */
@StringDef("publish_choose", "second_car_evaluate", "second_car_index")
@Retention(AnnotationRetention.SOURCE)
annotation class IBrandBusinessType
