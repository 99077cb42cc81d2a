/*
 * One shared instance keeps the last entity and a set of listeners. notifyMessage stores the
 * entity first, then calls each listener on a copy of the set, so a listener may remove itself
 * while it is being called.
 */
package com.ralrarix.motorfans.modules.home

import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity

/** Hands the latest message state (the badge) to the pages that show it. */
class HomeMessageManager private constructor() {
    private val listeners = LinkedHashSet<(MessageNewEntity?) -> Any?>()
    var latest: MessageNewEntity? = null
        private set

    /** Adds a listener; it gets the latest state at once, if there is one. */
    fun addListener(listener: (MessageNewEntity?) -> Any?) {
        listeners.add(listener)
        // When latest is null, a new listener gets no call.
        latest?.let { listener(it) }
    }

    fun removeListener(listener: (MessageNewEntity?) -> Any?) {
        listeners.remove(listener)
    }

    fun notifyMessage(entity: MessageNewEntity?) {
        latest = entity
        ArrayList(listeners).forEach { it(entity) }
    }

    companion object {
        private val holder by lazy { HomeMessageManager() }

        @JvmStatic
        fun getInstance() = holder
    }
}
