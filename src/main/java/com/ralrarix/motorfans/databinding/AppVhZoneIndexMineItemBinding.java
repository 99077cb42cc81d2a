/*
 * Abstract binding holding four views, desc, joinBtn, logo and name, with no bindable variables;
 * the constructor stores them once in final fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhZoneIndexMineItemBinding extends ViewDataBinding {
  public final android.widget.TextView desc;
  public final android.widget.TextView joinBtn;
  public final android.widget.ImageView logo;
  public final android.widget.TextView name;

  /**
   * The subclass passes the views in this exact order, so reordering these parameters means
   * reordering its casts too.
   */
  protected AppVhZoneIndexMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView desc,
      android.widget.TextView joinBtn,
      android.widget.ImageView logo,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.joinBtn = joinBtn;
    this.logo = logo;
    this.name = name;
  }
}
