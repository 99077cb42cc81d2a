/*
 * An event carrying a tapped motor type row, or null, kept from code shrinking.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect

import androidx.annotation.Keep
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl

@Keep
data class MotorTypeItemClickEvent(
        val motoTypeInfo: MotorInfoVoImpl?
)
