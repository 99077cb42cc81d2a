package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMotorModelFeedbackBinding extends ViewDataBinding {
  public final android.widget.TextView brandName;
  public final android.widget.EditText etInputModel;
  public final android.widget.RelativeLayout rlSelectModel;
  public final android.widget.TextView tvBrandTips;
  public final android.widget.TextView tvBrandTitle;
  public final android.widget.TextView tvBrandTitleDesc;
  public final android.widget.TextView tvModelTitle;
  public final android.widget.LinearLayout vAutoResultLL;
  public final androidx.recyclerview.widget.RecyclerView vRecyclerView;

  protected ActivityMotorModelFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView brandName,
      android.widget.EditText etInputModel,
      android.widget.RelativeLayout rlSelectModel,
      android.widget.TextView tvBrandTips,
      android.widget.TextView tvBrandTitle,
      android.widget.TextView tvBrandTitleDesc,
      android.widget.TextView tvModelTitle,
      android.widget.LinearLayout vAutoResultLL,
      androidx.recyclerview.widget.RecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.etInputModel = etInputModel;
    this.rlSelectModel = rlSelectModel;
    this.tvBrandTips = tvBrandTips;
    this.tvBrandTitle = tvBrandTitle;
    this.tvBrandTitleDesc = tvBrandTitleDesc;
    this.tvModelTitle = tvModelTitle;
    this.vAutoResultLL = vAutoResultLL;
    this.vRecyclerView = vRecyclerView;
  }
}
