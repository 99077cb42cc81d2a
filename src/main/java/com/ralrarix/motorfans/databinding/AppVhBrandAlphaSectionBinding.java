/*
 * Abstract binding for a section-header row that exposes one TextView found by id and three
 * bindable variables: a view holder, a section value object and an interaction handler. Subclasses
 * implement the setters so that each assignment also schedules a rebind; the getters here only
 * return the stored fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhBrandAlphaSectionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view array built by the subclass.
   */
  public final android.widget.TextView tvSection;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  protected com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandAlphaSectionVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandAlphaSectionItemInteract mItemInteract;

  /**
   * The TextView is passed in already looked up, so this class does no view searching itself.
   */
  protected AppVhBrandAlphaSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSection = tvSection;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandAlphaSectionVO2 vo);

  public com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandAlphaSectionVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandAlphaSectionItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandAlphaSectionItemInteract getItemInteract() {
    return mItemInteract;
  }
}
