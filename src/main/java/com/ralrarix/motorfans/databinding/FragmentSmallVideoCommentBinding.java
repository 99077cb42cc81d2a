/*
 * Abstract binding exposing four final views of the comment panel, each stored once by the
 * constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSmallVideoCommentBinding extends ViewDataBinding {
  public final android.widget.LinearLayout layoutBottomBar;
  public final androidx.recyclerview.widget.RecyclerView commentRv;
  public final android.widget.TextView commentTitle;
  public final android.widget.FrameLayout floatCommentBar;

  /**
   * Parameter order differs from field order: layoutBottomBar comes last here though declared
   * first, so callers must follow this signature, as the subclass does.
   */
  protected FragmentSmallVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView commentRv,
      android.widget.TextView commentTitle,
      android.widget.FrameLayout floatCommentBar,
      android.widget.LinearLayout layoutBottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomBar = layoutBottomBar;
    this.commentRv = commentRv;
    this.commentTitle = commentTitle;
    this.floatCommentBar = floatCommentBar;
  }
}
