package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CarportActivityPickBinding extends ViewDataBinding {
  public final android.view.View pickMotorTitleBar;
  public final android.widget.LinearLayout vAppBarLayout;
  public final android.widget.TextView vBtnHistoryTV;
  public final android.widget.LinearLayout vBtnMoreFilterLL;
  public final android.view.View vPopupMaskView;

  protected CarportActivityPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View pickMotorTitleBar,
      android.widget.LinearLayout vAppBarLayout,
      android.widget.TextView vBtnHistoryTV,
      android.widget.LinearLayout vBtnMoreFilterLL,
      android.view.View vPopupMaskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickMotorTitleBar = pickMotorTitleBar;
    this.vAppBarLayout = vAppBarLayout;
    this.vBtnHistoryTV = vBtnHistoryTV;
    this.vBtnMoreFilterLL = vBtnMoreFilterLL;
    this.vPopupMaskView = vPopupMaskView;
  }
}
