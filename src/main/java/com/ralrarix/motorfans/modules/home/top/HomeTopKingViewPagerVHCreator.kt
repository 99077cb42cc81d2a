/*
 * Shows the entries of the shared HomeTopKingData.beanList as up to three swipeable pages of
 * HomeTopKingFragment in a ViewPager, with three indicator images below. createViewHolder inflates
 * the data-binding layout and returns an anonymous holder whose setData rebuilds all pages each
 * time it is called. The rebuild chunks the list, creates one fragment per page under the host
 * fragment's child fragment manager and registers a page listener that updates the indicators. The
 * item count also sets the ViewPager height, the bottom view and which indicators are visible, and
 * scroll-state changes are passed on to itemInteract when it is non-null.
 */
package com.ralrarix.motorfans.modules.home.top

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhHomeTopKingViewPagerBinding
import com.ralrarix.motorfans.modules.home.HomeTopKingData
import com.ralrarix.motorfans.modules.index.feed.discovery.HomeTopKingFragment
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HomeTopKingViewPagerVHCreator(val itemInteract: HomeTopKingViewPagerItemInteract?,
                                    val fragment: Fragment) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomeTopKingViewPagerVO2, AppVhHomeTopKingViewPagerBinding> {
        val binding =
            DataBindingUtil.inflate<AppVhHomeTopKingViewPagerBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_home_top_king_view_pager,
                parent,
                false)

        val vh = object :
            DataBindingViewHolder<HomeTopKingViewPagerVO2, AppVhHomeTopKingViewPagerBinding>(binding),
            IReactiveViewHolder<HomeTopKingViewPagerVO2> {

            // createContextDataInternal returns an empty list for any input, so this wrapper
            // supplies no context pairs.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            // Keeps the last bound value for getReactiveDataIfExist; it is null until setData
            // first runs.
            var mData: HomeTopKingViewPagerVO2? = null

            override fun setData(data: HomeTopKingViewPagerVO2?) {
                super.setData(data)
                mData = data

                // bindPages reads HomeTopKingData.beanList rather than the data argument, so the
                // pages reflect the shared list at the moment of binding.
                bindPages()

                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            // Splits the list into pages of 10 items, at most 3 pages
            fun bindPages() {
                // Example: 23 items give chunks of 10, 10 and 3, so three pages; 35 items give
                // four chunks, but only three pages are built.
                val chunked = HomeTopKingData.beanList.chunked(10).map {
                    ArrayList(it)
                }
                // pageSize is the smaller of the chunk count and 3, and 0 for an empty list.
                val pageSize = if (chunked.isNotEmpty()) {
                    if (chunked.size <= 3) {
                        chunked.size
                    } else {
                        3
                    }
                } else {
                    0
                }
                val fragments = ArrayList<HomeTopKingFragment>()
                // Each fragment gets its page index as a string; because pageSize is at most 3,
                // indices past 2 never reach the when.
                for (i in 0 until pageSize) {
                    when (i) {
                        0 -> {
                            fragments.add(HomeTopKingFragment.newInstance("0"))
                        }
                        1 -> {
                            fragments.add(HomeTopKingFragment.newInstance("1"))
                        }
                        2 -> {
                            fragments.add(HomeTopKingFragment.newInstance("2"))
                        }
                    }
                }
                // A new adapter is built on every bind, using the host fragment's
                // childFragmentManager.
                val homeKingAdapter = HomeTopKingPageAdapter(fragment.childFragmentManager, fragments)
                binding.viewpager.offscreenPageLimit = fragments.size
                binding.viewpager.adapter = homeKingAdapter
                // setData runs on each rebind, so old listeners are cleared first; otherwise they
                // would pile up and keep indexing the fragments lists of earlier binds.
                binding.viewpager.clearOnPageChangeListeners()
                binding.viewpager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // position indexes this bind's fragments list; collectItemExp is called on
                        // the newly selected fragment before the indicators change.
                        fragments[position].collectItemExp()
                        selectPage(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        itemInteract?.onPageScrollStateChanged(state)
                    }

                })
                if (fragments.isNotEmpty()){
                    // The bottom view appears only with more than 10 items, which is exactly when
                    // there is more than one page.
                    if(HomeTopKingData.beanList.size > 10){
                        binding.bottomView.visible()
                    }else{
                        binding.bottomView.gone()
                    }
                    var layoutParams = binding.viewpager.layoutParams
                    // Example: 7 items give a 140dp pager and 4 items give 70dp; the value is
                    // converted to pixels with UiUtil.dip2px.
                    if(HomeTopKingData.beanList.size>5) {
                        layoutParams.height = UiUtil.dip2px(140F)
                    }else{
                        layoutParams.height = UiUtil.dip2px(70F)
                    }
                    // With 3 pages every indicator shows, with 2 the third is hidden, and with 1
                    // only the first stays; the first indicator's visibility is never changed
                    // here.
                    if(fragments.size > 2) {
                        binding.ivSecond.visible()
                        binding.ivThird.visible()
                    }else if(fragments.size > 1){
                        binding.ivSecond.visible()
                        binding.ivThird.gone()
                    }else{
                        binding.ivSecond.gone()
                        binding.ivThird.gone()
                    }
                    // Marks the first indicator because the new adapter opens on page 0.
                    selectPage(0)

                }
            }

            // Highlights the indicator for position and dims the other two; any position except 1
            // or 2 falls to the else branch and highlights the first.
            fun selectPage(position: Int) {
                when (position) {
                    1 -> {
                        binding.ivFirst.setImageResource(R.drawable.shape_home_king_button_un_select)
                        binding.ivSecond.setImageResource(R.drawable.shape_home_king_button_select_em)
                        binding.ivThird.setImageResource(R.drawable.shape_home_king_button_un_select)
                    }
                    2 -> {
                        binding.ivFirst.setImageResource(R.drawable.shape_home_king_button_un_select)
                        binding.ivSecond.setImageResource(R.drawable.shape_home_king_button_un_select)
                        binding.ivThird.setImageResource(R.drawable.shape_home_king_button_select_em)
                    }
                    else -> {
                        binding.ivFirst.setImageResource(R.drawable.shape_home_king_button_select_em)
                        binding.ivSecond.setImageResource(R.drawable.shape_home_king_button_un_select)
                        binding.ivThird.setImageResource(R.drawable.shape_home_king_button_un_select)
                    }
                }
            }

            // Left empty, so property changes on the bound value do not redraw this row.
            override fun onPropertyChanged(
                observable: Observable?,
                data: HomeTopKingViewPagerVO2,
                propertyId: Int
            ) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out HomeTopKingViewPagerVO2>? {
                // Returns the stored value as ReactiveData, so the value is available to the
                // reactive view-holder framework.
                return mData
            }
        }

        // vh is also assigned again in setData, so the binding always refers to this holder,
        // whether or not data has been set.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
