/*
 * Declares the view and presenter sides of the mall tab. The presenter sets up the header list and
 * starts the tab, banner, order and cart fetches. The View methods are where those results come
 * back, and the presenter is bound to a View through IBasePresenter.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.mall.dto.DefaultSearchEntity
import com.ralrarix.motorfans.api.mall.dto.MallChosenTabEntity
import com.ralrarix.motorfans.api.mall.dto.MallTabEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.NewPeopleCouponBean

/**
 * The mall tab: its view (top bar, navigation tabs, the all-navigation header list with its 精选
 * tabs, the other tabs' goods grid) and presenter.
 */
interface Contract {
    /** A page of a view pager that its host keeps a list of. */
    interface PagerChild

    interface View : ICommonView {
        fun getLifeOwner(): LifecycleOwner
        /**
         * The lifecycle, along with the owner above, is what the presenter is given to tie its
         * work to this view.
         */
        fun lifecycleCtr(): Lifecycle
        fun displayKingTabBannerInfo(tabs: List<MallTabEntity>)
        fun getChosenTabLayout(tabs: List<MallChosenTabEntity>)
        fun defaultSearch(data: List<DefaultSearchEntity>?)
        fun displayOrderNewDot(show: Boolean)
        fun otherScrollToTop()
        fun refreshFinish()
        fun noCouponShow()
        fun showCouponDialog(data: NewPeopleCouponBean)
    }

    interface Presenter : IBasePresenter<View> {
        fun initHeadRecycler(recyclerView: RecyclerView)
        fun fetchTabAndBannerInfo()
        fun fetchOrderNewInfo()
        /**
         * Takes the TextView directly, so the count is written into that view rather than returned
         * through a View method. The type allows null.
         */
        fun getShoppingCartCount(view: TextView?)
    }
}
