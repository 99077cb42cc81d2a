/*
 * The callback that opens the bio page of the given author.
 */
package com.ralrarix.motorfans.modules.global.widget

import com.ralrarix.motorfans.entity.base.AuthorEntity

interface FeedMomentAuthorItemInteract {
    fun navigate2AuthorBio(author: AuthorEntity)
}
