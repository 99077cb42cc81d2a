/*
 * Holds direct references to six views of a zone screen: a chosen-count text, a done button, a
 * list, a side index bar, a title and a back image. The subclass looks each view up once and
 * passes it in, so callers reach the views through these final fields without further lookups.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityZoneMainBinding extends ViewDataBinding {
  public final android.widget.TextView chosenTv;
  public final android.widget.TextView doneBtn;
  public final androidx.recyclerview.widget.RecyclerView recyclerview;
  public final com.ralrarix.motorfans.common.ui.widget.SideBar sideBar;
  public final android.widget.TextView titleTv;
  public final android.widget.ImageView vBackIV;

  /**
   * Arguments come in the same order as slots 1 to 6 of the subclass's bindings array.
   */
  protected ActivityZoneMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView chosenTv,
      android.widget.TextView doneBtn,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.ralrarix.motorfans.common.ui.widget.SideBar sideBar,
      android.widget.TextView titleTv,
      android.widget.ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chosenTv = chosenTv;
    this.doneBtn = doneBtn;
    this.recyclerview = recyclerview;
    this.sideBar = sideBar;
    this.titleTv = titleTv;
    this.vBackIV = vBackIV;
  }
}
