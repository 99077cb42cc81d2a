package com.ralrarix.motorfans.draft

/** Posted on EventBus when an editor saved its draft on its way to publishing (from: the editor). */
class DraftSaveEvent(val from: String)
