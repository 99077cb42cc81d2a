/*
 * Lets a column header give its renderer the style's MotorConfigEntity.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh

import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity

/** A style heading a column of a compare table. */
interface ResultHeaderVO2 {
    val config: MotorConfigEntity
}
