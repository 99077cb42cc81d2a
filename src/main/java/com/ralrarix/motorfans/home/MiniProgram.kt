/*
 * Immutable record of a mini program's relation type, id and path.
 */
package com.ralrarix.motorfans.home

import androidx.annotation.Keep

@Keep
data class MiniProgram(
    val relationType: String,
    val miniId: String,
    val miniPath: String
)
