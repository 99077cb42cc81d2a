/*
 * RichPublishSheetPresenter calls setZoneData with null on failure, calls hasCreateActivity with
 * isShow true only for a non-empty list, and calls canChooseActivity with the outcome of each
 * check.
 */
package com.ralrarix.motorfans.edit.dialog

import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean

/** The article publish settings sheet (RichPublishSheetDialog) as its presenter drives it. */
class RichPublishSheetContract {
    interface IView {
        fun setZoneData(morebean: List<RelationZoneBean>?)
        fun hasCreateActivity(isShow: Boolean, activities: MutableList<CreateActivityBean>?)
        fun canChooseActivity(canChoose: Boolean)
    }
}
