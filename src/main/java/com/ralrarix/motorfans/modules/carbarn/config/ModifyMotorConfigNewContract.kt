/*
 * Extends the correction view with one call that hands it a whole refit parameter list.
 */
package com.ralrarix.motorfans.modules.carbarn.config

/** The refit (改装) parameters of a style. */
interface ModifyMotorConfigNewContract {
    interface View : Contract.View {
        fun showMotorConfigList(data: MotorConfigNewEntity)
    }
}
