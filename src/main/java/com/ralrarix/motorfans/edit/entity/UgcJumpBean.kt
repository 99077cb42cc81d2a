/*
 * Serializable down to its nested Act and Hoop, so the whole object graph can be serialized
 * together.
 */
package com.ralrarix.motorfans.edit.entity

import java.io.Serializable

/** A ugc activity a moment is published for: its kind, the activity and the zones it offers. */
class UgcJumpBean(var ugcType: String? = null, var act: Act? = null, var hoopArr: List<Hoop>? = null) : Serializable {
    class Act(var actId: String? = null, var title: String? = null) : Serializable

    class Hoop(var id: String? = null, var labelName: String? = null) : Serializable
}
