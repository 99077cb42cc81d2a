package com.ralrarix.motorfans.modules.zone.manage.bean

import java.io.Serializable

/** A request to mute a member (userId) in a zone for some days, with the reason. */
class MuteZoneUserParam(val userId: String, val zoneId: String, val userName: String?, val duration: Int, val reason: String,
                        val source: Int, val extra: String?) : Serializable
