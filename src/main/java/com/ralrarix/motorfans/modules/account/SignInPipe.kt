/*
 * Keeps one pipe per login token in a static map. Callers get a pipe by its token and register
 * handlers per aspect, and the login screen dispatches one aspect when it closes. Dispatch removes
 * the pipe from the map and clears its handlers, so each pipe fires at most once.
 */
package com.ralrarix.motorfans.modules.account

/** One login attempt (by its token): what runs when the login screen ends with success or without login. */
class SignInPipe private constructor(val token: String) {

    interface AspectHandler {
        fun onAspect(pipe: SignInPipe)
    }

    var businessId: String? = null
        private set
    /**
     * LinkedHashMap keeps aspects in insertion order; the handlers of one aspect run in the order
     * they were registered.
     */
    private val handlers = LinkedHashMap<String, MutableList<AspectHandler>>()

    fun setBusinessId(id: String) {
        businessId = id
    }

    fun registerAspectHandler(aspect: String, handler: AspectHandler) {
        handlers.getOrPut(aspect) { ArrayList() }.add(handler)
    }

    /** Ends the attempt: runs the handlers of the aspect once and forgets the pipe. */
    fun dispatch(aspect: String) {
        // Removing before the handlers run means a handler that calls getInstance with the same
        // token gets a fresh pipe, not this spent one.
        pipes.remove(token)
        handlers[aspect]?.forEach { it.onAspect(this) }
        handlers.clear()
    }

    companion object {
        const val ASPECT_LOGIN_SUCCESS = "ASPECT_LOGIN_SUCCESS"
        const val ASPECT_LOGIN_OUT = "ASPECT_LOGIN_OUT"
        /**
         * Entries stay until dispatch, so a pipe that is never dispatched stays in the map.
         */
        private val pipes = HashMap<String, SignInPipe>()

        /**
         * Returns the existing pipe for the token or creates and stores one, so repeat calls
         * before dispatch share the same handlers.
         */
        @JvmStatic
        fun getInstance(token: String): SignInPipe = pipes.getOrPut(token) { SignInPipe(token) }

        /** The open attempt of the token, null when there is none. */
        @JvmStatic
        fun find(token: String?): SignInPipe? = pipes[token]
    }
}
