package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhRecommendItemBinding extends ViewDataBinding {
  public final android.widget.ImageView adIcon;
  public final android.widget.LinearLayout bottomLayout;
  public final android.widget.ImageView img;
  public final android.widget.TextView name;
  public final android.view.View parent;
  public final android.widget.TextView readCnt;
  public final android.view.View rootCard;
  public final android.view.View vAuthorView;
  public final android.widget.ImageView videoIcon;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected AppVhRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView adIcon,
      android.widget.LinearLayout bottomLayout,
      android.widget.ImageView img,
      android.widget.TextView name,
      android.view.View parent,
      android.widget.TextView readCnt,
      android.view.View rootCard,
      android.view.View vAuthorView,
      android.widget.ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.bottomLayout = bottomLayout;
    this.img = img;
    this.name = name;
    this.parent = parent;
    this.readCnt = readCnt;
    this.rootCard = rootCard;
    this.vAuthorView = vAuthorView;
    this.videoIcon = videoIcon;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }
}
