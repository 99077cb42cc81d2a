/*
 * The view learns that a report succeeded through submitSuccess, and the presenter shows or hides
 * the suggestion list.
 */
package com.ralrarix.motorfans.modules.carbarn.feedback

import com.zenderen.android.mvp.ICommonView

/** Reports a model the database lacks; models of the brand matching the name typed are offered first. */
interface MotorFeedbackContract {
    interface View : ICommonView {
        fun submitSuccess()

        /** Shows or hides the matching models. */
        fun displayAutoRv(display: Boolean)
    }
}
