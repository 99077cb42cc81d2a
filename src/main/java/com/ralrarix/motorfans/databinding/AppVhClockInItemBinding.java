/*
 * Declares the six child views of an item layout, plus three bindable slots: the item value, the
 * interaction callback and the holder. The subclass supplies the setters. The getters here hand
 * back whatever was last stored, so they return null until a setter has run.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhClockInItemBinding extends ViewDataBinding {
  /**
   * The views are final and arrive through the constructor, already pulled out of the inflated
   * tree by the subclass. None of them is null-checked here.
   */
  public final android.widget.ImageView collectBtn;
  public final android.widget.ImageView cover;
  public final android.widget.TextView title;
  public final android.widget.TextView position;
  public final android.widget.TextView clockInCount;
  public final android.widget.TextView favCnt;

  /**
   * executeBindings reads this to fill the four text views. When it is null, each view gets null
   * text and shows nothing.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.ride.clockin.ClockInItemVO2 mVo;

  /**
   * Consulted only when a click happens, so replacing it takes effect without a rebind.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.ride.clockin.ClockInItemItemInteract mItemInteract;

  /**
   * Used only to look up the adapter position that is passed along with collect clicks.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected AppVhClockInItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView collectBtn,
      android.widget.ImageView cover,
      android.widget.TextView title,
      android.widget.TextView position,
      android.widget.TextView clockInCount,
      android.widget.TextView favCnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectBtn = collectBtn;
    this.cover = cover;
    this.title = title;
    this.position = position;
    this.clockInCount = clockInCount;
    this.favCnt = favCnt;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.ride.clockin.ClockInItemVO2 vo);

  public com.ralrarix.motorfans.modules.ride.clockin.ClockInItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.ride.clockin.ClockInItemItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.ride.clockin.ClockInItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }
}
