/*
 * Abstract binding holding three CheckedTextView tabs and a ViewPager as public final fields, set
 * once by the subclass constructor; nothing here links the tabs to the pager.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RankingFgMotorStyleBinding extends ViewDataBinding {
  /**
   * Null if no view with this id was found when the bindings were mapped.
   */
  public final android.widget.CheckedTextView tabPopular;
  public final android.widget.CheckedTextView tabAskPrice;
  public final android.widget.CheckedTextView tabScore;
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected RankingFgMotorStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckedTextView tabPopular, android.widget.CheckedTextView tabAskPrice, android.widget.CheckedTextView tabScore, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabPopular = tabPopular;
    this.tabAskPrice = tabAskPrice;
    this.tabScore = tabScore;
    this.viewPager = viewPager;
  }
}
