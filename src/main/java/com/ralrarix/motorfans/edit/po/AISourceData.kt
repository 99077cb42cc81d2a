/*
 * Holds a post's AI-content flag and source text; aiChanged flips the flag, turning "1" into "0"
 * and anything else, null included, into "1".
 */
package com.ralrarix.motorfans.edit.po

import java.io.Serializable

/** The AI-content declaration of a post: aiFlag "1" when it contains AI content, and its stated source. */
class AISourceData(var aiFlag: String? = "0", var source: String? = null) : Serializable {
    fun aiSelected() = aiFlag == "1"

    fun aiChanged() {
        aiFlag = if (aiSelected()) "0" else "1"
    }

    fun sourceSelected() = !source.isNullOrBlank()
}
