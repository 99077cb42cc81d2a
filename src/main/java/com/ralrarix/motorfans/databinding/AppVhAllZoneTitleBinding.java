/*
 * Base binding for a layout that exposes a moreBtn TextView and two bindable variables, vo and vh;
 * subclasses implement the setters, while the getters read the protected fields directly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhAllZoneTitleBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass located.
   */
  public final android.widget.TextView moreBtn;

  @Bindable
  protected com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  /**
   * Takes the moreBtn view already located by the subclass.
   */
  protected AppVhAllZoneTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView moreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreBtn = moreBtn;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleVO2 vo);

  public com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }
}
