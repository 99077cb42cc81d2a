/*
 * Abstract binding that exposes eleven views of its layout as public final fields. The generated
 * subclass finds the views and passes them in through the constructor, which stores each one
 * unchanged.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppFgZoneDetail2Binding extends ViewDataBinding {
  public final android.widget.TextView introTv;
  public final android.widget.TextView joinBtn;
  public final android.widget.TextView memberTv;
  public final android.widget.TextView postTv;
  public final android.widget.TextView publishBtn;
  public final com.flyco.tablayout.MotorSlidingTabLayout tabLayout;
  public final android.widget.TextView titleTv;
  public final android.widget.ImageView vBackIV;
  public final androidx.viewpager.widget.ViewPager viewPager;
  public final android.widget.ImageView zoneLogo;
  public final android.widget.TextView zoneName;

  /**
   * Parameter order must match the casts of bindings slots 1 to 11 in the subclass; swapping two
   * entries would put a view in the wrong field or fail a cast.
   */
  protected AppFgZoneDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView introTv,
      android.widget.TextView joinBtn,
      android.widget.TextView memberTv,
      android.widget.TextView postTv,
      android.widget.TextView publishBtn,
      com.flyco.tablayout.MotorSlidingTabLayout tabLayout,
      android.widget.TextView titleTv,
      android.widget.ImageView vBackIV,
      androidx.viewpager.widget.ViewPager viewPager,
      android.widget.ImageView zoneLogo,
      android.widget.TextView zoneName) {
    // The base class is set up first; the view fields are assigned only after ViewDataBinding has
    // taken the root and the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.introTv = introTv;
    this.joinBtn = joinBtn;
    this.memberTv = memberTv;
    this.postTv = postTv;
    this.publishBtn = publishBtn;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.vBackIV = vBackIV;
    this.viewPager = viewPager;
    this.zoneLogo = zoneLogo;
    this.zoneName = zoneName;
  }
}
