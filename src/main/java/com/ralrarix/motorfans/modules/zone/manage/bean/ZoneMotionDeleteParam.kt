package com.ralrarix.motorfans.modules.zone.manage.bean

import java.io.Serializable

/** A zone manager's removal of a post (essayId by autherId) from the zone (users), with the reason. */
class ZoneMotionDeleteParam(val essayId: String, val autherId: String?, val zoneId: String?, val reason: String?,
                            val source: Int, val extra: String?) : Serializable
