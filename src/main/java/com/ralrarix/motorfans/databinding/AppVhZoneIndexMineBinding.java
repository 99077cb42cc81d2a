/*
 * Abstract binding exposing a titleTv TextView and a zoneGrid GridLayout, together with the
 * bindable variables vo and vh. The constructor fixes the view fields once, and the getters read
 * mVo and mVh directly. The abstract setters leave storage and any refresh to the subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhZoneIndexMineBinding extends ViewDataBinding {
  public final android.widget.TextView titleTv;
  public final android.widget.GridLayout zoneGrid;

  @Bindable
  protected com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected AppVhZoneIndexMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleTv,
      android.widget.GridLayout zoneGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.zoneGrid = zoneGrid;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineVO2 vo);

  public com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineVO2 getVo() {
    return mVo;
  }

  /**
   * A subclass must assign mVh here for getVh to return the new holder.
   */
  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }
}
