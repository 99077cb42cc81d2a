package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineWalletBinding extends ViewDataBinding {
  public final android.widget.TextView balancePrice;
  public final android.widget.TextView canReflect;
  public final android.widget.ImageView imageQuestionGet;
  public final android.widget.ImageView imageQuestionGetAcc;
  public final android.widget.TextView settled;

  protected ActivityMineWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView balancePrice,
      android.widget.TextView canReflect,
      android.widget.ImageView imageQuestionGet,
      android.widget.ImageView imageQuestionGetAcc,
      android.widget.TextView settled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balancePrice = balancePrice;
    this.canReflect = canReflect;
    this.imageQuestionGet = imageQuestionGet;
    this.imageQuestionGetAcc = imageQuestionGetAcc;
    this.settled = settled;
  }
}
