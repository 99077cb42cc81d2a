package com.ralrarix.motorfans.modules.label.entity

import java.io.Serializable

/** What a label feed lists: the content types (each with a count) of a label (labelType) of an item. */
class LabelRequestEntity(@JvmField val type: List<Type>?, @JvmField val labelType: String, @JvmField val itemid: String) : Serializable {
    /** A content type ("114" news, "115" video, "1811" review, "8421" refit) and how many per page. */
    class Type(val type: String, val limit: Int) : Serializable
}
