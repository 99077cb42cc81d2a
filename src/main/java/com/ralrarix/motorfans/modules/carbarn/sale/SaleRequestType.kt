package com.ralrarix.motorfans.modules.carbarn.sale

import androidx.annotation.StringDef

/** Which new models a brand filter asks for: "-1" all, "1" on sale, "2" coming soon. */
@StringDef("-1", "1", "2")
@Retention(AnnotationRetention.SOURCE)
annotation class SaleRequestType
