/*
 * Declares the binding for a goods search row, holding four TextViews and three bindable
 * variables: a view holder, a value object and an interaction callback. Subclasses implement the
 * setters, which decide whether a change schedules a rebind, while the getters return the stored
 * fields unchanged. The value object and callback are read together when the implementation wires
 * click listeners.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhAllSearchGoodModelBinding extends ViewDataBinding {
  /**
   * Row data; the implementation passes it to the callback methods when the row or the price view
   * is clicked.
   */
  @Bindable
  protected com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelVO2 mVo;
  /**
   * Receives the click events; listeners do nothing while it or mVo is null.
   */
  @Bindable
  protected com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelItemInteract mItemInteract;
  /**
   * These four views are final and fixed at construction, taken from the views the implementation
   * found by id.
   */
  public final android.widget.TextView tvGoodName;
  public final android.widget.TextView tvPrice;
  public final android.widget.TextView tvPriceOrUsedMoto;
  public final android.widget.TextView vPriceTagTV;

  /**
   * Stored for callers to read back; the implementation's setter records it without requesting a
   * rebind.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  /**
   * Assigns the four TextViews after the superclass constructor; any of them may be null if the
   * layout lacks that id.
   */
  protected AppVhAllSearchGoodModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvGoodName,
      android.widget.TextView tvPrice,
      android.widget.TextView tvPriceOrUsedMoto,
      android.widget.TextView vPriceTagTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoodName = tvGoodName;
    this.tvPrice = tvPrice;
    this.tvPriceOrUsedMoto = tvPriceOrUsedMoto;
    this.vPriceTagTV = vPriceTagTV;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelVO2 vo);

  public com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelItemInteract itemInteract);

  public com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelItemInteract getItemInteract() {
    return mItemInteract;
  }
}
