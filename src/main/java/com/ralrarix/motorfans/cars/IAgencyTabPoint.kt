/*
 * A process-wide tab label, empty until some code sets it.
 */
package com.ralrarix.motorfans.cars

/** The dealer list's current tab label, sent with its click events. */
object IAgencyTabPoint {
    var tab: String = ""
}
