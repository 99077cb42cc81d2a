/*
 * Abstract binding for a car-model row with one name TextView and two bindable variables, a view
 * holder and a value object; unlike the other item bindings here, it has no interaction handler.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhBrandCarModelItemBinding extends ViewDataBinding {
  public final android.widget.TextView tvName;

  /**
   * Protected so the subclass can read it while rebinding.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  protected com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarModelItemVO2 mVo;

  /**
   * tvName arrives already resolved by the subclass from its id-mapped view array.
   */
  protected AppVhBrandCarModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarModelItemVO2 vo);

  public com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarModelItemVO2 getVo() {
    return mVo;
  }
}
