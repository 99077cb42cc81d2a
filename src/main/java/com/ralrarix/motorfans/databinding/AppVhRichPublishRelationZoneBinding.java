/*
 * Abstract binding that exposes two TextViews, ivDelete and tvName, and holds one bindable
 * RichPublishRelationZoneVO2 in mVo. Implementations supply setVo, while getVo returns whatever
 * was last stored, or null until something is set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhRichPublishRelationZoneBinding extends ViewDataBinding {
  public final android.widget.TextView ivDelete;
  public final android.widget.TextView tvName;

  @Bindable
  protected com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2 mVo;

  protected AppVhRichPublishRelationZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ivDelete,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  /**
   * Subclasses decide whether storing the value also marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setVo(com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2 vo);

  public com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2 getVo() {
    return mVo;
  }
}
