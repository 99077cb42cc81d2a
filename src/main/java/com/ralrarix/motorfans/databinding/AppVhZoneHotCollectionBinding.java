/*
 * Abstract binding exposing a label TextView, a zoneRow LinearLayout and the bindable variables vo
 * and vh. The constructor fixes the view fields once, and the getters return whatever mVo and mVh
 * hold. The setters are abstract, so whether setting a variable touches any view depends on the
 * subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhZoneHotCollectionBinding extends ViewDataBinding {
  public final android.widget.TextView label;
  public final android.widget.LinearLayout zoneRow;

  @Bindable
  protected com.ralrarix.motorfans.modules.zone.all.sub.ZoneHotCollectionVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected AppVhZoneHotCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView label,
      android.widget.LinearLayout zoneRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.zoneRow = zoneRow;
  }

  /**
   * A subclass must assign mVo here, or getVo keeps returning the old value.
   */
  public abstract void setVo(com.ralrarix.motorfans.modules.zone.all.sub.ZoneHotCollectionVO2 vo);

  public com.ralrarix.motorfans.modules.zone.all.sub.ZoneHotCollectionVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }
}
