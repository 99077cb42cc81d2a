/*
 * Gives typed access to nine views of one layout: four ImageViews, four LinearLayouts and a
 * further ImageView. A subclass finds the views and passes them into the constructor, which keeps
 * each in a final field. The fields are paired by number, so imgN and linearN carry the same
 * digit.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserMsgSettingBinding extends ViewDataBinding {
  public final android.widget.ImageView img1;
  public final android.widget.ImageView img2;
  public final android.widget.ImageView img3;
  public final android.widget.ImageView img4;
  public final android.widget.LinearLayout linear1;
  public final android.widget.LinearLayout linear2;
  public final android.widget.LinearLayout linear3;
  public final android.widget.LinearLayout linear4;
  public final android.widget.ImageView vBackIV;

  /**
   * Parameters run img1 to img4, then linear1 to linear4, then vBackIV; this order, not the order
   * of the assignments below, is what the subclass's slot indices must follow.
   */
  protected ActivityUserMsgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView img1,
      android.widget.ImageView img2,
      android.widget.ImageView img3,
      android.widget.ImageView img4,
      android.widget.LinearLayout linear1,
      android.widget.LinearLayout linear2,
      android.widget.LinearLayout linear3,
      android.widget.LinearLayout linear4,
      android.widget.ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments are interleaved by pair, but each goes to its own named field, so their order
    // has no effect.
    this.img1 = img1;
    this.linear1 = linear1;
    this.img2 = img2;
    this.linear2 = linear2;
    this.img3 = img3;
    this.linear3 = linear3;
    this.img4 = img4;
    this.linear4 = linear4;
    this.vBackIV = vBackIV;
  }
}
