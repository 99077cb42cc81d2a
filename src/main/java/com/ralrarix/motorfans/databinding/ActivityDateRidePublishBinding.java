/*
 * Holds fixed references to the fifteen views of one layout, so screen code reaches each input,
 * label and image through this object instead of looking views up by id. A subclass finds the
 * views and hands them in once through the constructor. The fields are final, so they never change
 * for the life of the binding. Nothing here reads or writes the views' contents.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDateRidePublishBinding extends ViewDataBinding {
  public final android.widget.ImageView coverImg;
  public final android.widget.EditText etAddress;
  public final android.widget.EditText etAddressDetail;
  public final android.widget.EditText etContent;
  public final android.widget.EditText etDestination;
  public final android.widget.EditText etDestinationDetail;
  public final android.widget.EditText etJoinNum;
  public final android.widget.EditText etName;
  public final android.widget.EditText etWeChat;
  public final android.widget.TextView submitBtn;
  public final android.widget.TextView titleTv;
  public final android.widget.TextView tvCity;
  public final android.widget.TextView tvEndTime;
  public final android.widget.TextView tvStartTime;
  public final android.widget.ImageView vBackIV;

  /**
   * The arguments are positional, and many share a type, so a caller that swaps two of the same
   * type still compiles but fills the wrong fields. For example, etAddress and etDestination are
   * both EditText.
   */
  protected ActivityDateRidePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView coverImg,
      android.widget.EditText etAddress,
      android.widget.EditText etAddressDetail,
      android.widget.EditText etContent,
      android.widget.EditText etDestination,
      android.widget.EditText etDestinationDetail,
      android.widget.EditText etJoinNum,
      android.widget.EditText etName,
      android.widget.EditText etWeChat,
      android.widget.TextView submitBtn,
      android.widget.TextView titleTv,
      android.widget.TextView tvCity,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvStartTime,
      android.widget.ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImg = coverImg;
    this.etAddress = etAddress;
    this.etAddressDetail = etAddressDetail;
    this.etContent = etContent;
    this.etDestination = etDestination;
    this.etDestinationDetail = etDestinationDetail;
    this.etJoinNum = etJoinNum;
    this.etName = etName;
    this.etWeChat = etWeChat;
    this.submitBtn = submitBtn;
    this.titleTv = titleTv;
    this.tvCity = tvCity;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.vBackIV = vBackIV;
  }
}
