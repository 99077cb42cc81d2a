/*
 * Holds typed references to six views of one inflated layout (an EditText, a RecyclerView and four
 * TextViews) so screen code can reach them directly instead of looking them up by id. A subclass
 * finds the views and passes them in; the fields are final, so the references stay fixed for the
 * binding's lifetime.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingFeedbackBinding extends ViewDataBinding {
  public final android.widget.TextView tvTarget;
  public final android.widget.EditText etContent;
  public final android.widget.TextView tvCount;
  public final android.widget.TextView tvPicTitle;
  public final androidx.recyclerview.widget.RecyclerView rvPics;
  public final android.widget.TextView tvSubmit;

  /**
   * The view arguments arrive in the order the subclass reads its slot array, and each is stored
   * unchanged; a view the lookup did not find would arrive as null and stay null.
   */
  protected ActivitySettingFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTarget, android.widget.EditText etContent, android.widget.TextView tvCount, android.widget.TextView tvPicTitle, androidx.recyclerview.widget.RecyclerView rvPics, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTarget = tvTarget;
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.tvPicTitle = tvPicTitle;
    this.rvPics = rvPics;
    this.tvSubmit = tvSubmit;
  }
}
