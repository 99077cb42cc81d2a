/*
 * Hosts the three motor-style ranking pages (popular, ask price, score) in a ViewPager driven by a
 * row of three tab views, so tab index, pager position and ranking-type constant are the same
 * number. A tab click goes through MotorStyleRankingPageTabFacade, which checks the tab; the
 * listener here then moves the pager and logs the tab's label. initView wires the adapter and the
 * tabs, then jumps to the sub-tab position parsed from the arguments.
 */
package com.ralrarix.motorfans.modules.ranking.style

import android.annotation.SuppressLint
import android.util.Pair
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zenderen.android.framework.DataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.databinding.RankingFgMotorStyleBinding
import com.ralrarix.motorfans.modules.carbarn.hot.RankingListPagerAdapter.Companion.parseSubTabPosition
import com.ralrarix.motorfans.modules.carbarn.hot.RankingListPagerAdapter.Companion.parseSubTabType
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ranking.style.Contract.Companion.MS_ASK_PRICE
import com.ralrarix.motorfans.modules.ranking.style.Contract.Companion.MS_POPULAR
import com.ralrarix.motorfans.modules.ranking.style.Contract.Companion.MS_SCORE

import osp.leobert.android.tracker.BuryPointContextWrapper

class MotorStyleRankListFragment : DataBindingFragment<RankingFgMotorStyleBinding>() {

    /**
     * Labels by tab position for the tracking event; an index outside 0..2 logs an empty tag.
     */
    val texts = listOf("人气", "询价", "口碑")

    /**
     * Created on first access and reused afterwards, so the pager always gets the same instance
     * for a position.
     */
    private val pagePopular: MotorStyleSubRankListFragment by lazy {
        MotorStyleSubRankListFragment.newInstance(MS_POPULAR, parseSubTabType(arguments).toString())
    }
    private val pageAskPrice: MotorStyleSubRankListFragment by lazy {
        MotorStyleSubRankListFragment.newInstance(MS_ASK_PRICE, parseSubTabType(arguments).toString())
    }
    private val pageScore: MotorStyleSubRankListFragment by lazy {
        MotorStyleSubRankListFragment.newInstance(MS_SCORE, parseSubTabType(arguments).toString())
    }

    /**
     * Maps a position the same way the adapter does; any value other than 0 or 1, such as 5 or -1,
     * gives the score page.
     */
    private fun getPageAt(i: Int): Contract.Child {
        return when (i) {
            MS_POPULAR -> pagePopular
            MS_ASK_PRICE -> pageAskPrice
            else -> pageScore
        }
    }

    private val tabFacade = MotorStyleRankingPageTabFacade(object : MotorStyleRankingPageTabFacade.OnTabSelectListener {
        override fun onTabSelected(i: Int, view: View) {
            binding?.viewPager?.currentItem = i
            MotorLogManager.track("A_40154002761",
                    Pair("tag",texts.getOrNull(i) ?: ""))
        }

        override fun onTabReSelected(i: Int, view: View) {
        }
    })

    companion object {
        fun newInstance(): Fragment = MotorStyleRankListFragment()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setContentViewId(): Int = R.layout.ranking_fg_motor_style

    override fun getIntentInfo() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val subTabPosition = parseSubTabPosition(arguments, 3)

        parseSubTabType(arguments)

        binding?.viewPager?.let {
            it.adapter = MotorStyleRankPagerAdapter(childFragmentManager)
            // With three pages, a limit of 3 keeps all of them alive while switching.
            it.offscreenPageLimit = 3
        }


        binding?.apply {
            // The list order must match the MS_ constants so tabs line up with pager pages; init
            // also fires onTabSelected for index 0, moving the pager to 0 and logging the popular
            // tag.
            tabFacade.init(0, listOf(tabPopular, tabAskPrice, tabScore))
        }
        // Setting selectedPage only updates checked states and does not call the listener, so the
        // pager is moved here, without animation.
        tabFacade.selectedPage = subTabPosition
        binding?.viewPager?.setCurrentItem(subTabPosition, false)
    }

    override fun bindBuryPointContext() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initPresenter() {
    }

    inner class MotorStyleRankPagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return 3
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                MS_POPULAR -> pagePopular
                MS_ASK_PRICE -> pageAskPrice
                else -> pageScore
            }
        }
    }
}
