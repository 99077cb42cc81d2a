/*
 * Gives the chooser its own View type while adding nothing to Contract.View.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

/** The zone chooser of the editors: the same list, picking instead of opening. */
interface PublishContract {
    interface View : Contract.View
}
