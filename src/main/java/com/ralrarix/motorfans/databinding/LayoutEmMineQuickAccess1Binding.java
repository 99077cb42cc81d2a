/*
 * Holds seven LinearLayout children of one layout as final fields, plus one bindable interaction
 * variable. A subclass fills the seven views at construction from its mapped view array and
 * assigns the variable through setItemInteract, and getItemInteract reads it back. No binding
 * expression reads the variable in the shown subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmMineQuickAccess1Binding extends ViewDataBinding {
  public final LinearLayout llAction00;
  public final LinearLayout llAction003;
  public final LinearLayout llAction01;
  public final LinearLayout llAction02;
  public final LinearLayout llAction03;
  public final LinearLayout llAction04;
  public final LinearLayout llAction05;

  /**
   * Null until a subclass calls setItemInteract; getItemInteract returns it unchanged.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineQuickAccessInteract mItemInteract;

  /**
   * The seven views are stored in parameter order, so a subclass must pass them in that same
   * order. Swapping two would silently attach the wrong view to a field.
   */
  protected LayoutEmMineQuickAccess1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAction00, LinearLayout llAction003, LinearLayout llAction01, LinearLayout llAction02,
      LinearLayout llAction03, LinearLayout llAction04, LinearLayout llAction05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAction00 = llAction00;
    this.llAction003 = llAction003;
    this.llAction01 = llAction01;
    this.llAction02 = llAction02;
    this.llAction03 = llAction03;
    this.llAction04 = llAction04;
    this.llAction05 = llAction05;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineQuickAccessInteract itemInteract);

  public com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineQuickAccessInteract getItemInteract() {
    return mItemInteract;
  }
}
