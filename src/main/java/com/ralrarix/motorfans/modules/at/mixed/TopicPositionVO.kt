/*
 * One topic's id, type and range; the bounds are strings and are parsed back to ints when spans
 * are rebuilt.
 */
package com.ralrarix.motorfans.modules.at.mixed

import java.io.Serializable

/** A #topic in a post's text: its id and type, and its range [startIndex, endIndex) as text. */
class TopicPositionVO : Serializable {
    var topicId: String? = null
    var topicType: String? = null
    var startIndex: String? = null
    var endIndex: String? = null
}
