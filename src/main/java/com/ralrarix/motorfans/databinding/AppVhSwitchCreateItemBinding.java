/*
 * Abstract binding for an item layout with one ImageView and one TextView, carrying two bindable
 * variables: a SwitchCreateItemVO2 and a SwitchCreateItemItemInteract. Subclasses supply both
 * setters, and the getters here return the protected fields as they were last stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhSwitchCreateItemBinding extends ViewDataBinding {
  public final android.widget.ImageView ivChoose;
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.ralrarix.motorfans.edit.vo.SwitchCreateItemVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.edit.vo.SwitchCreateItemItemInteract mItemInteract;

  /**
   * Both views are passed in already resolved and kept in final fields, so they stay fixed for the
   * life of the binding.
   */
  protected AppVhSwitchCreateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivChoose,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.tvTitle = tvTitle;
  }

  public abstract void setVo(com.ralrarix.motorfans.edit.vo.SwitchCreateItemVO2 vo);

  public com.ralrarix.motorfans.edit.vo.SwitchCreateItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.edit.vo.SwitchCreateItemItemInteract itemInteract);

  public com.ralrarix.motorfans.edit.vo.SwitchCreateItemItemInteract getItemInteract() {
    return mItemInteract;
  }
}
