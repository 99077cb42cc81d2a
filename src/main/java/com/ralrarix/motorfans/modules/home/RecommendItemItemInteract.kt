/*
 * onLongClick is optional and receives the press point, both relative and raw.
 */
package com.ralrarix.motorfans.modules.home

import android.graphics.PointF

interface RecommendItemItemInteract {
    fun onItemClick(vo: RecommendItemVO2)
    fun onLongClick(vo: RecommendItemVO2, downPoint: PointF?, rawDownPoint: PointF?) {}
}
