/*
 * Holds three child views of one layout as final fields, set once when a subclass builds the
 * holder from its mapped view array.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCarBottomBinding extends ViewDataBinding {
  public final android.view.View llPkBottom;
  public final com.ralrarix.motorfans.view.NumBadge pkNumBottom;
  public final android.widget.TextView tvFav;

  /**
   * The three views are stored exactly as passed, with no null check, so a subclass must hand them
   * over already cast to the declared types.
   */
  protected LayoutCarBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View llPkBottom,
      com.ralrarix.motorfans.view.NumBadge pkNumBottom,
      android.widget.TextView tvFav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPkBottom = llPkBottom;
    this.pkNumBottom = pkNumBottom;
    this.tvFav = tvFav;
  }
}
