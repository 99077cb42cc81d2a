/*
 * Plain holder sent as JSON to the multi style pick; @Keep keeps its field names stable for that
 * JSON.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi

import androidx.annotation.Keep

/** What the multi style pick is for: a model (typeId, typeName) of a brand, and where it was asked from. */
@Keep
class PattenMultiSelectConfig {
    /**
     * 0 when the caller sets no model.
     */
    var typeId: Int = 0
    var typeName: String? = null
    var brandName: String? = null
    var sourceType: String? = null
    /** "1": styles of used models. */
    var isUM: String = "0"
}
