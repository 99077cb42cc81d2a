/*
 * The two sides of the self-run goods detail screen: what its presenter may call on the view,
 * which extends IView, and what the view may ask of the presenter.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.modules.mall.detail.IView

/**
 * The self-run goods detail screen, as its presenter sees it.
 */
interface ISelfView : IView {
    fun motorLifeOwner(): LifecycleOwner
    fun getImageLauncher(): ActivityResultLauncher<Int>?
    fun energyText()
    fun hideShopping()
    fun isShowTopBtn(isVisible: Boolean)
    fun jumpDetails()
    fun selfGoodModel(isEnergyMode: Boolean, isPre: Boolean)
    fun showCouponStrBtn(couponStr: CharSequence, isShow: Boolean)
    fun showPayBtnPre(content: String)
    fun soldOut()
}

interface IMallSelfPresenter {
    fun getBanner()
    fun requestDetail()
    fun requestEquipment()
    fun requestRecommend()
    fun requestRecommendList()
    fun queryUserInfo()
    fun actionFav(type: Int)
    /**
     * Takes the TextView to fill with the count, and accepts null.
     */
    fun getShoppingCartCount(view: TextView?)
    fun toTop()
}
