/*
 * Declares the binding for a ride row layout. Eleven views, among them four text views used as
 * buttons and an ImageFoldLinearView, are held as public final fields. Three @Bindable variables,
 * the VO2, the item-interaction callback and the view holder, sit in protected fields with getters
 * and abstract setters. The implementing class supplies the views and decides what setting a
 * variable does.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhDateRideBinding extends ViewDataBinding {
  public final android.widget.TextView avatarCount;
  public final com.ralrarix.motorfans.modules.zone.ride.ImageFoldLinearView avatars;
  public final android.widget.ImageView cover;
  public final android.widget.TextView editBtn;
  public final android.widget.TextView giveUpBtn;
  public final android.widget.TextView joinBtn;
  public final android.widget.TextView position;
  public final android.widget.TextView positionEnd;
  public final android.widget.TextView statusTv;
  public final android.widget.TextView time;
  public final android.widget.TextView title;

  /**
   * getVo returns the last value stored by setVo, and null before any call.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.zone.ride.DateRideVO2 mVo;

  /**
   * Read by the click listeners of the implementing class at the moment a click happens, not when
   * the row is bound.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.zone.ride.DateRideItemInteract mItemInteract;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  /**
   * Takes views already looked up by the caller, in the same order as the fields, and only stores
   * them.
   */
  protected AppVhDateRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView avatarCount,
      com.ralrarix.motorfans.modules.zone.ride.ImageFoldLinearView avatars,
      android.widget.ImageView cover,
      android.widget.TextView editBtn,
      android.widget.TextView giveUpBtn,
      android.widget.TextView joinBtn,
      android.widget.TextView position,
      android.widget.TextView positionEnd,
      android.widget.TextView statusTv,
      android.widget.TextView time,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCount = avatarCount;
    this.avatars = avatars;
    this.cover = cover;
    this.editBtn = editBtn;
    this.giveUpBtn = giveUpBtn;
    this.joinBtn = joinBtn;
    this.position = position;
    this.positionEnd = positionEnd;
    this.statusTv = statusTv;
    this.time = time;
    this.title = title;
  }

  /**
   * Abstract, so the subclass chooses whether storing a vo also schedules a rebind.
   */
  public abstract void setVo(com.ralrarix.motorfans.modules.zone.ride.DateRideVO2 vo);

  public com.ralrarix.motorfans.modules.zone.ride.DateRideVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.zone.ride.DateRideItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.zone.ride.DateRideItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }
}
