package com.ralrarix.motorfans.modules.zone

import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl

/** Posted when a comment was added to a post (essayId), so zone lists can show it. */
class ZoneListCommentEvent(val essayId: String, val comment: CommentVoImpl?)
