/*
 * Base binding for a filter row of three option TextViews, with three bindable variables: the view
 * holder, the filter value object and its interaction handler. The concrete class implements the
 * abstract setters, and each getter returns the value last set, or null before any set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhDroneHomeFilterBinding extends ViewDataBinding {
  public final android.widget.TextView vhFilterRb1;
  public final android.widget.TextView vhFilterRb2;
  public final android.widget.TextView vhFilterRb3;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  /**
   * Filter value object; read through getVo and stored by the concrete setVo.
   */
  @Bindable
  protected com.ralrarix.motorfans.robot.vh.home.DroneHomeFilterVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.robot.vh.home.DroneHomeFilterItemInteract mItemInteract;

  /**
   * Stores the views found by the subclass, in the order vhFilterRb1 to vhFilterRb3, matching
   * binding slots 1 to 3.
   */
  protected AppVhDroneHomeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView vhFilterRb1, android.widget.TextView vhFilterRb2, android.widget.TextView vhFilterRb3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhFilterRb1 = vhFilterRb1;
    this.vhFilterRb2 = vhFilterRb2;
    this.vhFilterRb3 = vhFilterRb3;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.robot.vh.home.DroneHomeFilterVO2 vo);

  public com.ralrarix.motorfans.robot.vh.home.DroneHomeFilterVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.robot.vh.home.DroneHomeFilterItemInteract itemInteract);

  public com.ralrarix.motorfans.robot.vh.home.DroneHomeFilterItemInteract getItemInteract() {
    return mItemInteract;
  }
}
