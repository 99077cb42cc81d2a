/*
 * Holds typed references to eight views of one layout: an ImageView, a RecyclerView, one plain
 * View and five TextViews. A subclass finds them in the inflated tree and passes them in, and each
 * is stored in a final field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWatchCompareSelectorBinding extends ViewDataBinding {
  public final android.widget.ImageView ivBack;
  public final android.widget.TextView tvEdit;
  public final androidx.recyclerview.widget.RecyclerView rvPattenContent;
  public final android.widget.TextView tvAddWatch;
  public final android.widget.TextView tvSubmit;
  /**
   * Typed only as View, so the layout may use any view class under this id.
   */
  public final android.view.View clEditParent;
  public final android.widget.TextView tvEditDel;
  public final android.widget.TextView tvEditSelectAll;

  /**
   * The argument order must match the subclass's slot indices 1 to 8. Because several parameters
   * are TextViews, swapping two of them would still compile but attach the wrong views.
   */
  protected ActivityWatchCompareSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvEdit,
      androidx.recyclerview.widget.RecyclerView rvPattenContent,
      android.widget.TextView tvAddWatch,
      android.widget.TextView tvSubmit,
      android.view.View clEditParent,
      android.widget.TextView tvEditDel,
      android.widget.TextView tvEditSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvEdit = tvEdit;
    this.rvPattenContent = rvPattenContent;
    this.tvAddWatch = tvAddWatch;
    this.tvSubmit = tvSubmit;
    this.clEditParent = clEditParent;
    this.tvEditDel = tvEditDel;
    this.tvEditSelectAll = tvEditSelectAll;
  }
}
