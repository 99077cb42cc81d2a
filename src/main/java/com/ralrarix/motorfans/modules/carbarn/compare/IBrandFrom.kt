/*
 * Marks String parameters that hold a brand-choice origin. Source retention means only lint checks
 * the value, and FROM_CARPORT_FILTER is the only constant listed.
 */
package com.ralrarix.motorfans.modules.carbarn.compare

import androidx.annotation.StringDef

/** Where a brand / model choice starts from ("1": the model pick's filter; else the screen's name). */
@StringDef(IBrandFrom.FROM_CARPORT_FILTER)
@Retention(AnnotationRetention.SOURCE)
annotation class IBrandFrom {
    companion object {
        const val FROM_CARPORT_FILTER = "1"
    }
}
