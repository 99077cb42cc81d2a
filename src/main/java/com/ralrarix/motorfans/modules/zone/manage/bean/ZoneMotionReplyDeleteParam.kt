package com.ralrarix.motorfans.modules.zone.manage.bean

import java.io.Serializable

/** A zone manager's removal of a comment (commentId) under a post (essayId), with the reason. */
class ZoneMotionReplyDeleteParam(val essayId: String, val commentId: String, val zoneId: String?, val source: Int,
                                 val extra: String?, val reason: String?, val questionId: String) : Serializable
