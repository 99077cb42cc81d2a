/*
 * Declares the report-reason binding: it holds the reason text view and the check image, both
 * fixed once by the constructor, and declares no bindable variables.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhReportReasonBinding extends ViewDataBinding {
  public final android.widget.TextView tvReason;
  public final android.widget.ImageView ivCheck;

  protected AppVhReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvReason, android.widget.ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReason = tvReason;
    this.ivCheck = ivCheck;
  }
}
