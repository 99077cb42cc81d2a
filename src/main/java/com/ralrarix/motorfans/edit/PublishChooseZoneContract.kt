/*
 * PublishUgcPresenter drives this view and calls displayUgc only with a non-null result for a
 * non-empty activity id.
 */
package com.ralrarix.motorfans.edit

import com.zenderen.android.mvp.IBaseView
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean

/** An editor publishing for a ugc activity: it gets what the activity links posts to. */
class PublishChooseZoneContract {
    interface View : IBaseView {
        fun displayUgc(ugcActRelationsBean: UgcActRelationsBean)
    }
}
