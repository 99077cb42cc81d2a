/*
 * Three constants for the exposure, confirm and cancel events, read by the code that reports them.
 */
package com.ralrarix.motorfans.edit

/** Tracking codes of the video editor's title-correction dialog. */
object PublishTrackerBean {
    const val TITLE_MODIFY_EXPOSURE = "A_CSP0733004650"
    const val TITLE_MODIFY_CONFIRM_BUTTON = "A_CSP0733004651"
    const val TITLE_MODIFY_CANCEL_BUTTON = "A_CSP0733004652"
}
