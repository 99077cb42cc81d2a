package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWatchCompareSelectorBinding extends ViewDataBinding {
  public final android.widget.TextView tvEdit;
  public final android.widget.TextView tvEditDel;
  public final android.widget.TextView tvEditSelectAll;

  protected ActivityWatchCompareSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvEdit,
      android.widget.TextView tvEditDel,
      android.widget.TextView tvEditSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
    this.tvEditDel = tvEditDel;
    this.tvEditSelectAll = tvEditSelectAll;
  }
}
