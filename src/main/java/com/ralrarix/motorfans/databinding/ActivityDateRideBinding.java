/*
 * Abstract binding for a layout whose seven identified views, including a ViewPager and a
 * MotorSlidingTabLayout, are exposed as public final fields. The constructor that the Impl calls
 * sets them once.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDateRideBinding extends ViewDataBinding {
  public final android.widget.TextView myActiveBtn;
  public final android.widget.TextView myCreateBtn;
  public final androidx.viewpager.widget.ViewPager nspChild;
  public final com.flyco.tablayout.MotorSlidingTabLayout nspSticky;
  public final android.widget.TextView tvCity;
  public final android.widget.ImageView vBackIV;
  public final android.widget.TextView vTitleTV;

  /**
   * Argument order matches slots 1 to 7 in the Impl. Four of the parameters are TextView, so a
   * swap among them would compile yet bind the wrong view.
   */
  protected ActivityDateRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView myActiveBtn,
      android.widget.TextView myCreateBtn,
      androidx.viewpager.widget.ViewPager nspChild,
      com.flyco.tablayout.MotorSlidingTabLayout nspSticky,
      android.widget.TextView tvCity,
      android.widget.ImageView vBackIV,
      android.widget.TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myActiveBtn = myActiveBtn;
    this.myCreateBtn = myCreateBtn;
    this.nspChild = nspChild;
    this.nspSticky = nspSticky;
    this.tvCity = tvCity;
    this.vBackIV = vBackIV;
    this.vTitleTV = vTitleTV;
  }
}
