/*
 * Sets up the shared search-and-scan top bar from HomeFragmentTopView for the car-barn home. It
 * supplies its own scan tracking point, and tapping the search box logs an event and opens
 * HomeSearchActivity. It can also hide the ad and tab views and switch the bar's color scheme.
 */
package com.ralrarix.motorfans.modules.carbarn

import android.content.Context
import android.util.AttributeSet
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.modules.home.view.HomeFragmentTopView
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.main.HomeSearchActivity
import com.ralrarix.mtvideo.R

/**
 * 顶部搜索、扫二维码View
 */
class HomeMotorTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HomeFragmentTopView(context, attrs) {

    private val scanPointId = "A_10282004262"

    override fun getScanPoint(): String {
        return scanPointId
    }

    override fun click2Search(searchContent: String?) {
        MotorLogManager.track("A_400690101")
        HomeSearchActivity.actionStart(context, searchContent, getSearchKeyList(), 1)
    }

    fun initHomeMotorTopView(){
        vNoAd?.gone()
        vTabLayout?.gone()
        rlTopBg?.setBackgroundResource(R.color.transparent)
    }

    /**
     * 搜索框样式、扫一扫样式切换
     */
    fun setViewStyle(isSearchBlack: Boolean) {
        // Passing true selects changeAllColorWhite, and passing false selects changeAllColorBlack.
        if(isSearchBlack){
            changeAllColorWhite()
        }else{
            changeAllColorBlack()
        }
    }
}
