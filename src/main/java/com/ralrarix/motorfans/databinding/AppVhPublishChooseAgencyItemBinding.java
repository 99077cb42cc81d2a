/*
 * Abstract binding for an agency row with address and name text views and two bindable variables,
 * a value object and an interaction callback. The getters return the protected fields the subclass
 * assigns; the subclass's click listener reads them when the row is tapped.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhPublishChooseAgencyItemBinding extends ViewDataBinding {
  public final android.widget.TextView tvAddress;
  public final android.widget.TextView tvName;

  @Bindable
  protected com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemVO2 mVo;

  /**
   * Left null until set; while null, row clicks do nothing.
   */
  @Bindable
  protected com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemItemInteract mItemInteract;

  protected AppVhPublishChooseAgencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAddress, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  public abstract void setVo(com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemVO2 vo);

  public com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemItemInteract itemInteract);

  public com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemItemInteract getItemInteract() {
    return mItemInteract;
  }
}
