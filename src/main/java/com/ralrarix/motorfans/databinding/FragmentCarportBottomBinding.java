/*
 * Holds direct references to eight views of one layout: seven TextViews and one RecyclerView. Each
 * is received by the constructor and stored in a public final field, so callers read the views
 * straight from the binding instead of looking them up, and the references can't be replaced after
 * construction.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCarportBottomBinding extends ViewDataBinding {
  public final android.widget.TextView tvCarName;
  public final android.widget.TextView tvPopularityTag;
  public final android.widget.TextView tvPopularityTag2;
  public final android.widget.TextView tvViewCnt;
  public final android.widget.TextView tvViewCntTag;
  public final android.widget.TextView tvMoreTitle;
  public final android.widget.TextView tvMoreInfo;
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  protected FragmentCarportBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCarName,
      android.widget.TextView tvPopularityTag,
      android.widget.TextView tvPopularityTag2,
      android.widget.TextView tvViewCnt,
      android.widget.TextView tvViewCntTag,
      android.widget.TextView tvMoreTitle,
      android.widget.TextView tvMoreInfo,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    // ViewDataBinding has to be constructed before any field is assigned. Each assignment after it
    // copies one constructor argument into its final field, and the arguments arrive in the same
    // order the fields are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarName = tvCarName;
    this.tvPopularityTag = tvPopularityTag;
    this.tvPopularityTag2 = tvPopularityTag2;
    this.tvViewCnt = tvViewCnt;
    this.tvViewCntTag = tvViewCntTag;
    this.tvMoreTitle = tvMoreTitle;
    this.tvMoreInfo = tvMoreInfo;
    this.recyclerview = recyclerview;
  }
}
