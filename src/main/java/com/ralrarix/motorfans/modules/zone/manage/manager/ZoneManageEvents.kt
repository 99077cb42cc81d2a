package com.ralrarix.motorfans.modules.zone.manage.manager

/** Posted when a post of a zone was pinned (submit 1) or unpinned. */
class ZonePinnedItemChangedEvent(val zoneId: String?, val type: Int, val submit: Int)

/** Posted when a post of a zone was marked wonderful (submit 1) or unmarked. */
class ZoneUserEssenceStatusChangedEvent(val zoneId: String?, val type: Int, val submit: Int)
