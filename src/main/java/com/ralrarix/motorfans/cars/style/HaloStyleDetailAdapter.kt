/*
 * Supplies the pager pages for a style detail screen from one car model entity: an index page,
 * then a moment feed page. The moment fragment is created before the tab list is built. Its list
 * scrolls are forwarded to an optional callback. Titles and fragments are read from the same tab
 * pairs by position.
 */
package com.ralrarix.motorfans.cars.style

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.carbarn.detail.index.CarportNewMomentFragment
import com.ralrarix.motorfans.modules.carbarn.detail.index.GarageMotorInfoFragment

internal class HaloStyleDetailAdapter constructor(fm:FragmentManager, carModelInfoEntity: CarModelInfoEntity) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        const val TAB_INDEX = "综述"
        const val TAB_ZIXUN = "资讯"
        const val TAB_DYNAMICS = "动态"
        const val TAB_SCORE = "口碑"
    }

    private var momentFragment: CarportNewMomentFragment?=null
    private var garageInfoFragment: GarageMotorInfoFragment? = null
    /**
     * Read at each scroll event, so setting it after construction still takes effect; while it is
     * null, scrolls are dropped.
     */
    var onFragmentScrollCallBack: OnFragmentCallBack?=null
    private val tabs : ArrayList<Pair<String,Fragment>> = ArrayList()

    init {

        // Must run first, because buildTabList only adds the moment tab when momentFragment is
        // set; swapping these two calls gives one page instead of two.
        initMomentFragment(carModelInfoEntity)
        tabs.addAll(buildTabList(carModelInfoEntity))
    }

    private fun buildTabList(entity: CarModelInfoEntity) : ArrayList<Pair<String,Fragment>>{

        val list = ArrayList<Pair<String,Fragment>>()

        list.add(Pair(TAB_INDEX, HaloStyleIndexFragment()))
        //添加动态
        momentFragment?.let {
            list.add(Pair(TAB_DYNAMICS,it))
        }

        return list
    }

    private fun initMomentFragment(entity: CarModelInfoEntity) {
        // During construction momentFragment is still null here, so this branch adds nothing; the
        // tab reaches tabs through buildTabList.
        momentFragment?.let {

            tabs.add(Pair(TAB_DYNAMICS,momentFragment!!))
        }

        val generatorCarEntity = entity.generatorCarEntity()
        momentFragment = CarportNewMomentFragment.newInstance(generatorCarEntity,"2",entity.carId.toString())
        momentFragment?.addZoneRVScroll { onRecyclerViewScroll(it) }
    }

    private fun onRecyclerViewScroll(i: Int) = onFragmentScrollCallBack?.onRecyclerViewScroll(i)

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = tabs[position].second

    override fun getPageTitle(position: Int): CharSequence = tabs[position].first

    interface OnFragmentCallBack{

        fun onRecyclerViewScroll(position: Int)
    }
}
