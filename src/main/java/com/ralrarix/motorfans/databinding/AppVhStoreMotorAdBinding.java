/*
 * Declares the public view handles and the two bindable variables for a dealer ad row; subclasses
 * supply the setters, while the getters here just return the protected fields. The constructor
 * stores the four views it is given, so a subclass must resolve them before calling super.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhStoreMotorAdBinding extends ViewDataBinding {
  public final android.widget.ImageView ivLogo;
  public final android.widget.TextView tvAgencyName;
  public final android.widget.TextView tvNoCar;
  public final android.widget.TextView tvDistance;

  /**
   * Row data read by the subclass both for display and inside its click handler; null until setVo
   * runs.
   */
  @Bindable
  protected com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2 mVo;

  /**
   * Click callback target, set separately from the row data so the two can change independently.
   */
  @Bindable
  protected com.ralrarix.motorfans.cars.adapter.MotorStoreVH2.ItemInteractV2 mItemInteract;

  protected AppVhStoreMotorAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvAgencyName,
      android.widget.TextView tvNoCar,
      android.widget.TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAgencyName = tvAgencyName;
    this.tvNoCar = tvNoCar;
    this.tvDistance = tvDistance;
  }

  public abstract void setVo(com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2 vo);

  public com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.cars.adapter.MotorStoreVH2.ItemInteractV2 itemInteract);

  public com.ralrarix.motorfans.cars.adapter.MotorStoreVH2.ItemInteractV2 getItemInteract() {
    return mItemInteract;
  }
}
