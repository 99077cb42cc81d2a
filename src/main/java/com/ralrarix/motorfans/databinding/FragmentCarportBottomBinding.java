package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCarportBottomBinding extends ViewDataBinding {
  public final android.widget.TextView tvViewCnt;
  public final android.widget.TextView tvViewCntTag;

  protected FragmentCarportBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvViewCnt,
      android.widget.TextView tvViewCntTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvViewCnt = tvViewCnt;
    this.tvViewCntTag = tvViewCntTag;
  }
}
