package com.ralrarix.motorfans.edit.api.bean

import java.io.Serializable

/** A zone a post is published into: its id, name and whether it is chosen. */
data class RelationZoneBean(var id: Int?, var name: String?, var choose: Boolean?) : Serializable
