/*
 * Keeps final references to four views of one layout: a title text, a back image, a content frame
 * and a publish label. A subclass sets them once through the constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDetailDealEmptyBinding extends ViewDataBinding {
  public final android.widget.TextView bar4TvTilte;
  public final android.widget.ImageView ivCusBack;
  public final android.widget.FrameLayout vContentFL;
  public final android.widget.TextView vPublishTV;

  /**
   * The argument order alone decides which view lands in which field, and nothing here checks it.
   */
  protected ActivityDetailDealEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bar4TvTilte,
      android.widget.ImageView ivCusBack,
      android.widget.FrameLayout vContentFL,
      android.widget.TextView vPublishTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar4TvTilte = bar4TvTilte;
    this.ivCusBack = ivCusBack;
    this.vContentFL = vContentFL;
    this.vPublishTV = vPublishTV;
  }
}
