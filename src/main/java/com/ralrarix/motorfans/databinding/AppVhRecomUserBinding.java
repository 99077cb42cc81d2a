/*
 * Abstract binding for a recommended-user row exposing a gender image, a certification image, a
 * user name text and a follow view, plus three bindable variables: the view holder, a value object
 * and an interaction callback. Setters are left to the subclass, which decides whether a change
 * schedules a rebind; getters return the stored fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhRecomUserBinding extends ViewDataBinding {
  public final android.widget.ImageView userGenderview;
  public final android.widget.ImageView imgCertify;
  public final android.widget.TextView tvUserName;
  /**
   * The subclass casts the view mapped to this id to this project type, so the layout element
   * there must be of this class.
   */
  public final com.ralrarix.motorfans.view.PeopleFollowView userFollowView;
  @Bindable
  protected com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2 mVo;
  @Bindable
  protected com.ralrarix.motorfans.modules.detail.widget.RecomUserItemInteract mItemInteract;

  /**
   * Stored by the subclass without marking the binding dirty.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected AppVhRecomUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView userGenderview,
      android.widget.ImageView imgCertify,
      android.widget.TextView tvUserName,
      com.ralrarix.motorfans.view.PeopleFollowView userFollowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userGenderview = userGenderview;
    this.imgCertify = imgCertify;
    this.tvUserName = tvUserName;
    this.userFollowView = userFollowView;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2 vo);

  public com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.detail.widget.RecomUserItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.detail.widget.RecomUserItemInteract getItemInteract() {
    return mItemInteract;
  }
}
