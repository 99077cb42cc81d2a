/*
 * Gives the hosted fragment an int user id, which TracesActivity takes from its intent.
 */
package com.ralrarix.motorfans.modules.ride.record

/** The screen hosting TracesFragment: whose ride records it shows. */
interface TracesHost {
    val targetUsers: Int
}
