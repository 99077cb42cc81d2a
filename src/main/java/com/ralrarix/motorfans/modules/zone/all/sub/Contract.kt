/*
 * The view side of the all-zones page receives the side-bar letters and can be told to scroll back
 * to its top.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.common.ui.widget.SideBar

interface Contract {
    interface View : ICommonView {
        fun bindSideBarInfo(alphabet: Array<SideBar.LetterPlus>?)

        fun scrollToTop()
    }
}
