/*
 * In-memory map, kept for the life of the process, from post keys such as newEssayKey("12") =
 * "essay_12" to a flag; unknown keys read as not forbidden.
 */
package com.ralrarix.motorfans.modules.detail

/** Remembers which posts are closed for comments, as their lists reported it. */
object CommentForbiddenCache {
    private val forbidden = HashMap<String, Boolean>()

    @JvmStatic
    fun newEssayKey(id: String): String = "essay_$id"

    fun update(key: String, forbid: Boolean) {
        forbidden[key] = forbid
    }

    fun isForbidden(key: String): Boolean = forbidden[key] == true
}
