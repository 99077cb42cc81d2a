/*
 * Declares the write-off reason layout's binding. It holds the next button, the reason radio
 * group, a guideline and the header, plus the bp and presenter variables, which subclasses must
 * accept through the two abstract setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWriteOffReasonBinding extends ViewDataBinding {
  public final android.widget.TextView btnNext;
  public final android.widget.RadioGroup groupReason;
  public final android.view.View guideline;
  public final android.widget.TextView header;

  @Bindable
  protected osp.leobert.android.tracker.BuryPointContext mBp;

  @Bindable
  protected com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter mPresenter;

  protected LayoutWriteOffReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnNext,
      android.widget.RadioGroup groupReason,
      android.view.View guideline,
      android.widget.TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.groupReason = groupReason;
    this.guideline = guideline;
    this.header = header;
  }

  public abstract void setBp(osp.leobert.android.tracker.BuryPointContext bp);

  public abstract void setPresenter(com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter presenter);
}
