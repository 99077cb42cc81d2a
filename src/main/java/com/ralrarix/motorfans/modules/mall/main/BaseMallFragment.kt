/*
 * Gives the four init hooks empty bodies, so subclasses override only the ones they need.
 */
package com.ralrarix.motorfans.modules.mall.main

import com.zenderen.android.framework.AbsViewPagerFragment

/**
 * Base of the mall's fragments: the view-pager fragment with empty init hooks to override.
 */
abstract class BaseMallFragment : AbsViewPagerFragment() {
    override fun initView() {}
    override fun initData() {}
    override fun initListener() {}
    override fun initPresenter() {}
}
