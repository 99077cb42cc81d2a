/*
 * Two interfaces for the affiliate goods detail. One holds the view callbacks a presenter can use
 * to update the compare state, order price, favourite, tab scrolling, title alpha and visibility.
 * The other holds the presenter calls the screen can make.
 */
package com.ralrarix.motorfans.modules.mall.detail

import androidx.lifecycle.Lifecycle
import com.zenderen.android.mvp.ICommonView

/**
 * The affiliate goods detail screen, as its presenter sees it.
 */
interface IView : ICommonView {
    fun lifecycleCtr(): Lifecycle
    fun changeCompareState(canCompare: Boolean)
    fun notifyOrderBtnInfo(orderPrice: String)
    fun notifyFavDisplay(favorite: Int)
    fun onScrollTabPosition(scrollHeight: Int)
    fun setTitleAlpha(percentage: Float)
    fun detailShow()
}

interface IMallPresenter {
    fun actionFav(status: Int)
    fun queryUserInfo()
    fun requestDetail()
    fun requestRecommendList()
}
