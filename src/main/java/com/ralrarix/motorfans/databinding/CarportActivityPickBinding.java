/*
 * Abstract binding that holds thirteen views of one layout as public final fields, each set once
 * from a constructor argument. A subclass finds the views in the inflated hierarchy, casts them
 * and passes them in a fixed order. The parameter order here must therefore match the slot order
 * that subclass reads: swapping two arguments of the same type, such as two RecyclerViews, would
 * silently swap the fields. Nothing in this type reads or changes the views after storing them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CarportActivityPickBinding extends ViewDataBinding {
  /**
   * Typed as BarStyle4, so the view passed in must be that class or a subclass, or the subclass's
   * cast fails before this constructor is reached.
   */
  public final com.ralrarix.motorfans.view.bar.BarStyle4 pickMotorTitleBar;
  public final com.google.android.material.appbar.AppBarLayout vAppBarLayout;
  public final androidx.recyclerview.widget.RecyclerView vTopPriceRV;
  public final androidx.recyclerview.widget.RecyclerView vTopCarTypeRV;
  public final androidx.recyclerview.widget.RecyclerView vLevelRV;
  public final androidx.recyclerview.widget.RecyclerView vTopCarSortRV;
  public final android.widget.LinearLayout vBtnMoreFilterLL;
  public final android.widget.TextView vFilterCntValueTV;
  public final android.widget.TextView vFilterCntDescTV;
  public final android.widget.TextView vBtnHistoryTV;
  public final android.widget.FrameLayout vContentView;
  public final androidx.recyclerview.widget.RecyclerView vMotorRv;
  public final android.view.View vPopupMaskView;

  /**
   * Hands the component, root and observable-field count to ViewDataBinding first, as Java
   * requires, then stores each view; the fields are final and never reassigned.
   */
  protected CarportActivityPickBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ralrarix.motorfans.view.bar.BarStyle4 pickMotorTitleBar, com.google.android.material.appbar.AppBarLayout vAppBarLayout, androidx.recyclerview.widget.RecyclerView vTopPriceRV, androidx.recyclerview.widget.RecyclerView vTopCarTypeRV, androidx.recyclerview.widget.RecyclerView vLevelRV, androidx.recyclerview.widget.RecyclerView vTopCarSortRV, android.widget.LinearLayout vBtnMoreFilterLL, android.widget.TextView vFilterCntValueTV, android.widget.TextView vFilterCntDescTV, android.widget.TextView vBtnHistoryTV, android.widget.FrameLayout vContentView, androidx.recyclerview.widget.RecyclerView vMotorRv, android.view.View vPopupMaskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickMotorTitleBar = pickMotorTitleBar;
    this.vAppBarLayout = vAppBarLayout;
    this.vTopPriceRV = vTopPriceRV;
    this.vTopCarTypeRV = vTopCarTypeRV;
    this.vLevelRV = vLevelRV;
    this.vTopCarSortRV = vTopCarSortRV;
    this.vBtnMoreFilterLL = vBtnMoreFilterLL;
    this.vFilterCntValueTV = vFilterCntValueTV;
    this.vFilterCntDescTV = vFilterCntDescTV;
    this.vBtnHistoryTV = vBtnHistoryTV;
    this.vContentView = vContentView;
    this.vMotorRv = vMotorRv;
    this.vPopupMaskView = vPopupMaskView;
  }
}
