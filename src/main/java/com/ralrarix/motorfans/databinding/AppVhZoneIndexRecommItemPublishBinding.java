/*
 * Abstract binding for a row with desc, logo and name views and three bindable variables: vo,
 * itemInteract and vh. The constructor fixes the views once, and the getters read the protected
 * fields directly. The abstract setters decide how values are stored, which matters because the
 * subclass reads mVo and mItemInteract when the root is clicked.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhZoneIndexRecommItemPublishBinding extends ViewDataBinding {
  public final android.widget.TextView desc;
  public final android.widget.ImageView logo;
  public final android.widget.TextView name;

  @Bindable
  protected com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2 mVo;

  /**
   * May stay null; the subclass's click handler checks for null before calling it.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemItemInteract mItemInteract;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected AppVhZoneIndexRecommItemPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView desc,
      android.widget.ImageView logo,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.logo = logo;
    this.name = name;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2 vo);

  public com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2 getVo() {
    return mVo;
  }

  /**
   * Implementations must keep the value in mItemInteract, the field the click handler reads.
   */
  public abstract void setItemInteract(com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }
}
