/*
 * Abstract binding for a route list item that exposes a cover ImageView, title and desc TextViews
 * and a collectBtn ImageView, and holds three bindable variables: the item data in mVo, a click
 * handler in mItemInteract and a DataBindingViewHolder in mVh. Subclasses supply the three
 * setters; the fields are protected so an implementation's click listeners can read them when a
 * click happens.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhRideRouteItemBinding extends ViewDataBinding {
  public final android.widget.ImageView cover;
  public final android.widget.TextView title;
  public final android.widget.TextView desc;
  public final android.widget.ImageView collectBtn;

  @Bindable
  protected com.ralrarix.motorfans.modules.ride.route.RideRouteItemVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.modules.ride.route.RideRouteItemItemInteract mItemInteract;

  /**
   * Kept so a click can report the holder's current adapter position.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected AppVhRideRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cover, android.widget.TextView title, android.widget.TextView desc,
      android.widget.ImageView collectBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
    this.desc = desc;
    this.collectBtn = collectBtn;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.ride.route.RideRouteItemVO2 vo);

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.ride.route.RideRouteItemItemInteract itemInteract);

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);
}
