package com.ralrarix.motorfans.message.notify

/**
 * Unread group chat messages of the logged-in user. The chat service can't be had here, so there
 * are none.
 */
class GroupChatMsgManager private constructor() {
    var unreadCount = 0
        private set

    /** Refreshes the unread count and reports it. */
    fun getGroupChatMsg(callback: ((Int) -> Unit)?) {
        unreadCount = 0
        callback?.invoke(unreadCount)
    }

    companion object {
        private val INSTANCE = GroupChatMsgManager()

        fun getInstance() = INSTANCE
    }
}
