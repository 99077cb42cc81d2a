/*
 * Describes an ad event as its id plus ordered key/value pairs, with Impl as the plain carrier.
 */
package com.ralrarix.motorfans.data.advertisement

import android.util.Pair

/** An ad exposure/click event to send: its event id and its params. */
interface IBaseCtrEvent {
    val eventId: String?
    val mutableContent: MutableList<Pair<String, String>>

    /**
     * Impl keeps the given list itself, so later changes by the caller show up in the event.
     */
    class Impl(override val eventId: String?, override val mutableContent: MutableList<Pair<String, String>>) : IBaseCtrEvent
}
