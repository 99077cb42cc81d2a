/*
 * Keeps final references to a sliding tab layout, a city label, a back image and a ViewPager,
 * which the subclass passes in once from the inflated layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyDateRideBinding extends ViewDataBinding {
  public final com.flyco.tablayout.MotorSlidingTabLayout nspSticky;
  public final android.widget.TextView tvCity;
  public final android.widget.ImageView vBackIV;
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityMyDateRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.tablayout.MotorSlidingTabLayout nspSticky,
      android.widget.TextView tvCity,
      android.widget.ImageView vBackIV,
      androidx.viewpager.widget.ViewPager viewPager) {
    // No setters exist, so each field keeps the view given here for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.nspSticky = nspSticky;
    this.tvCity = tvCity;
    this.vBackIV = vBackIV;
    this.viewPager = viewPager;
  }
}
