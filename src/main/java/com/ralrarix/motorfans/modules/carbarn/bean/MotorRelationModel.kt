/*
 * Plain bean for a post's linked models, with ids and names kept as comma-joined strings.
 */
package com.ralrarix.motorfans.modules.carbarn.bean

import java.io.Serializable

/** Models a post is linked to: their ids and names, comma-joined. */
class MotorRelationModel : Serializable {
    var carIds: String? = null
    var carIdsName: String? = null
}
