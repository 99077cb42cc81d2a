/*
 * Abstract binding that exposes fifteen views of one layout as public final fields, each set once
 * in the constructor. The subclass locates the views and passes them in a fixed order; this class
 * only stores them, so callers reach the views directly through these fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineWalletBinding extends ViewDataBinding {
  public final android.widget.ImageView vBackIV;
  /**
   * This field and the other button-named fields here are typed as plain View, so anything beyond
   * View methods such as click listeners needs a cast.
   */
  public final android.view.View serviceBtn;
  public final android.widget.TextView balancePrice;
  public final android.widget.TextView settled;
  public final android.widget.TextView canReflect;
  public final android.widget.ImageView imageQuestionGetAcc;
  public final android.view.View withdrawBtn;
  public final android.view.View detailBtn;
  public final android.widget.TextView creatorPrice;
  public final android.widget.TextView creatorCanReflect;
  public final android.widget.TextView creatorSettled;
  public final android.widget.ImageView imageQuestionGet;
  public final android.view.View creatorWithdrawAmount;
  public final android.view.View creatorDetailBtn;
  public final android.view.View problemBtn;

  /**
   * Arguments are assigned by position, and several share a type. Passing two in the wrong order
   * would still compile and silently swap the fields.
   */
  protected ActivityMineWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView vBackIV, android.view.View serviceBtn, android.widget.TextView balancePrice, android.widget.TextView settled, android.widget.TextView canReflect, android.widget.ImageView imageQuestionGetAcc, android.view.View withdrawBtn, android.view.View detailBtn, android.widget.TextView creatorPrice, android.widget.TextView creatorCanReflect, android.widget.TextView creatorSettled, android.widget.ImageView imageQuestionGet, android.view.View creatorWithdrawAmount, android.view.View creatorDetailBtn, android.view.View problemBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackIV = vBackIV;
    this.serviceBtn = serviceBtn;
    this.balancePrice = balancePrice;
    this.settled = settled;
    this.canReflect = canReflect;
    this.imageQuestionGetAcc = imageQuestionGetAcc;
    this.withdrawBtn = withdrawBtn;
    this.detailBtn = detailBtn;
    this.creatorPrice = creatorPrice;
    this.creatorCanReflect = creatorCanReflect;
    this.creatorSettled = creatorSettled;
    this.imageQuestionGet = imageQuestionGet;
    this.creatorWithdrawAmount = creatorWithdrawAmount;
    this.creatorDetailBtn = creatorDetailBtn;
    this.problemBtn = problemBtn;
  }
}
