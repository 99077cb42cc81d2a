/*
 * One shared value, empty by default; @JvmStatic gives Java static accessors for it.
 */
package com.ralrarix.motorfans.edit

/** Where the next video post was started from (a tag the editor reports once it opens). */
object PublishFromTag {
    @JvmStatic
    var tag: String = ""
}
