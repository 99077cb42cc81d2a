/*
 * Declares the view side of the creation-activity list, which the presenter drives through
 * ICommonView's loading, empty and error states and displayList.
 */
package com.ralrarix.motorfans.edit.mvp

import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean

/** The creation activities list (SwitchCreateActivityActivity). */
class SwitchCreateActivityContract {
    interface IView : ICommonView {
        fun displayList(data: MutableList<CreateActivityBean>)
    }
}
