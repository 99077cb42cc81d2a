/*
 * Holds one TextView, tvMore, and three bindable variables: a view holder, a "more" VO2 and its
 * interaction callback. The abstract setters leave storing and rendering to the subclass. Each
 * getter returns the stored field, so it shows the last value set whether or not a rebind has
 * happened yet.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhCarportStyleHeaderImgMoreBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated layout.
   */
  public final android.widget.TextView tvMore;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  protected com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgMoreVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgMoreItemInteract mItemInteract;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the subclass passes 0.
   */
  protected AppVhCarportStyleHeaderImgMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgMoreVO2 vo);

  public com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgMoreVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgMoreItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgMoreItemInteract getItemInteract() {
    return mItemInteract;
  }
}
