/*
 * Binding for a layout with no named children and three bindable slots: the holder, the item
 * value, and the interaction callback that the subclass's root click listener calls. The getters
 * return what the subclass setters last stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhCollectionMallDeleteBinding extends ViewDataBinding {

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  protected com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteVO2 mVo;

  /**
   * May stay null, in which case the root click does nothing.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteItemInteract mItemInteract;

  /**
   * Takes no view arguments because the layout exposes only its root.
   */
  protected AppVhCollectionMallDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteVO2 vo);

  public com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteItemInteract getItemInteract() {
    return mItemInteract;
  }
}
