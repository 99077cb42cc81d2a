/*
 * Holds typed references to the views of a layout with a search row, an empty-state block, a list,
 * a tab strip and a pager, so callers can reach them without lookups. The constructor only stores
 * what a subclass passes in, and no data is bound here.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RichPublishChooseArticleFatherFragmentBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView homeIvSearch;
  public final com.ralrarix.motorfans.common.ui.widget.ClearableEditText idEtSearch;
  public final android.widget.LinearLayout llNoData;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.flyco.tablayout.SlidingTabLayout2 tabLayout;
  public final android.widget.LinearLayout vAllZoneSearchLL;
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Subclasses supply each view already resolved from the inflated root, and _localFieldCount goes
   * to the base class as the number of observable fields this binding may track.
   */
  protected RichPublishChooseArticleFatherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView homeIvSearch,
      com.ralrarix.motorfans.common.ui.widget.ClearableEditText idEtSearch,
      android.widget.LinearLayout llNoData,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.flyco.tablayout.SlidingTabLayout2 tabLayout,
      android.widget.LinearLayout vAllZoneSearchLL,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvSearch = homeIvSearch;
    this.idEtSearch = idEtSearch;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.vAllZoneSearchLL = vAllZoneSearchLL;
    this.viewPager = viewPager;
  }
}
