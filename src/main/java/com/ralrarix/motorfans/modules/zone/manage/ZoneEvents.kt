package com.ralrarix.motorfans.modules.zone.manage

/** Posted when a zone manager removed a comment (commentId) under a post (essayId). */
class ZoneMomentReplyDeleteEvent(val essayId: String, val commentId: String)

/** Posted when a member (userId) of a zone was muted (status 1) or unmuted. */
class ZoneUserSpeakStatusChangedEvent(val userId: Int, val speakStatus: Int, val zoneId: Int)
