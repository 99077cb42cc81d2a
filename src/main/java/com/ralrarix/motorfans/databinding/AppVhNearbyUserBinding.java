/*
 * Abstract binding for a row exposing two views, avatars and countTv, and two bindable variables,
 * vo and vh. The constructor stores the views that the subclass locates and passes in; the getters
 * read the protected fields, while the setters are left abstract so the subclass decides how mVo
 * and mVh are written.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhNearbyUserBinding extends ViewDataBinding {
  public final com.ralrarix.motorfans.modules.zone.ride.ImageFoldLinearView avatars;
  public final android.widget.TextView countTv;

  /**
   * Protected so the subclass's setVo can write it; getVo returns whatever was last stored, null
   * before any set.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.home.near2.NearbyUserVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected AppVhNearbyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralrarix.motorfans.modules.zone.ride.ImageFoldLinearView avatars,
      android.widget.TextView countTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatars = avatars;
    this.countTv = countTv;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.home.near2.NearbyUserVO2 vo);

  public com.ralrarix.motorfans.modules.home.near2.NearbyUserVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }
}
