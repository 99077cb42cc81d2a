package com.ralrarix.motorfans.message

/** What the last push opened: the post it leads to, until its detail has been requested. */
class PushLogicManager {
    companion object {
        @JvmStatic
        var pushEssayId: String? = null
    }
}
