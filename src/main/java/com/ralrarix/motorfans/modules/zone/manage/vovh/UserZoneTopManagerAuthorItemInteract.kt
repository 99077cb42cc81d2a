package com.ralrarix.motorfans.modules.zone.manage.vovh

import com.ralrarix.motorfans.entity.base.AuthorEntity

/** The author row of a feed item in a zone, as the zone's managers see it. */
interface UserZoneTopManagerAuthorItemInteract {
    fun navigate2AuthorBio(author: AuthorEntity)
}
