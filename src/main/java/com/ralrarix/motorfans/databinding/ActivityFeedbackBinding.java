/*
 * Holds final references to six views: a user label, a reason title, a RecyclerView of reasons, a
 * content input, a counter label and a submit label. A subclass supplies them once through the
 * constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  public final android.widget.TextView tvReportUser;
  public final android.widget.TextView tvReasonTitle;
  public final androidx.recyclerview.widget.RecyclerView rvReason;
  public final android.widget.EditText etContent;
  public final android.widget.TextView tvCount;
  public final android.widget.TextView tvSubmit;

  /**
   * The parameters are positional, and four of them are TextView, so the order must match the
   * subclass's call exactly.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvReportUser, android.widget.TextView tvReasonTitle, androidx.recyclerview.widget.RecyclerView rvReason, android.widget.EditText etContent, android.widget.TextView tvCount, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReportUser = tvReportUser;
    this.tvReasonTitle = tvReasonTitle;
    this.rvReason = rvReason;
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }
}
