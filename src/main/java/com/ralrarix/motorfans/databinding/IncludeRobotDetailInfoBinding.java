/*
 * Declares the typed view handles for the include_robot_detail_info layout and the static entry
 * points that produce them. Each public field holds one view from that layout, assigned once by
 * the constructor, which a concrete subclass calls after it has located the views. The inflate
 * overloads create a new view tree from the layout resource, and the bind overloads wrap a tree
 * that already exists. Both routes end in ViewDataBinding helpers that take
 * R.layout.include_robot_detail_info, so the layout id, not the caller, decides which binding is
 * built.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.RotateImageView;
import com.ralrarix.motorfans.view.TouchClickImageView;

public abstract class IncludeRobotDetailInfoBinding extends ViewDataBinding {
  /**
   * All twenty-four view fields are final and marked non-null, so each one must be supplied to the
   * constructor and none can be replaced afterwards.
   */
  @NonNull
  public final RotateImageView imgMotor;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FrameLayout layoutMainImage;

  @NonNull
  public final LinearLayout llPriceActivityParent;

  @NonNull
  public final LinearLayout llPriceParent;

  @NonNull
  public final LinearLayout llPriceRoot;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceDesc;

  @NonNull
  public final TextView textQzNum;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotalNum;

  @NonNull
  public final TextView textWgNum;

  @NonNull
  public final TextView tvPriceActivity;

  @NonNull
  public final TextView tvPriceActivityDesc;

  @NonNull
  public final RelativeLayout vCarInfoContainerRL;

  @NonNull
  public final FrameLayout vImgCoverIV;

  @NonNull
  public final LinearLayout vImgSubKingLL;

  @NonNull
  public final TextView vOnePicTV;

  @NonNull
  public final TouchClickImageView vSingCoverIV;

  @NonNull
  public final RecyclerView vTagRV;

  @NonNull
  public final View vWhiteIvTitleBg;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineYtmd;

  @NonNull
  public final View viewLineZero;

  /**
   * The first three arguments go straight to the ViewDataBinding constructor, and the rest map
   * one-to-one onto the fields in declaration order; several share a type (TextView, View,
   * LinearLayout), so swapping two of them would still compile but would hand a caller the wrong
   * view.
   */
  public IncludeRobotDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RotateImageView imgMotor, ImageView ivSetting, FrameLayout layoutMainImage,
      LinearLayout llPriceActivityParent, LinearLayout llPriceParent, LinearLayout llPriceRoot,
      TextView textPrice, TextView textPriceDesc, TextView textQzNum, TextView textTitle,
      TextView textTotalNum, TextView textWgNum, TextView tvPriceActivity,
      TextView tvPriceActivityDesc, RelativeLayout vCarInfoContainerRL, FrameLayout vImgCoverIV,
      LinearLayout vImgSubKingLL, TextView vOnePicTV, TouchClickImageView vSingCoverIV,
      RecyclerView vTagRV, View vWhiteIvTitleBg, View viewLineOne, View viewLineYtmd,
      View viewLineZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMotor = imgMotor;
    this.ivSetting = ivSetting;
    this.layoutMainImage = layoutMainImage;
    this.llPriceActivityParent = llPriceActivityParent;
    this.llPriceParent = llPriceParent;
    this.llPriceRoot = llPriceRoot;
    this.textPrice = textPrice;
    this.textPriceDesc = textPriceDesc;
    this.textQzNum = textQzNum;
    this.textTitle = textTitle;
    this.textTotalNum = textTotalNum;
    this.textWgNum = textWgNum;
    this.tvPriceActivity = tvPriceActivity;
    this.tvPriceActivityDesc = tvPriceActivityDesc;
    this.vCarInfoContainerRL = vCarInfoContainerRL;
    this.vImgCoverIV = vImgCoverIV;
    this.vImgSubKingLL = vImgSubKingLL;
    this.vOnePicTV = vOnePicTV;
    this.vSingCoverIV = vSingCoverIV;
    this.vTagRV = vTagRV;
    this.vWhiteIvTitleBg = vWhiteIvTitleBg;
    this.viewLineOne = viewLineOne;
    this.viewLineYtmd = viewLineYtmd;
    this.viewLineZero = viewLineZero;
  }

  /**
   * Uses the default component from DataBindingUtil, so the result is the same as the
   * four-argument overload called with that component; when attachToRoot is true the inflated tree
   * is added to root, and when false root only supplies layout parameters.
   */
  @NonNull
  public static IncludeRobotDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRobotDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic helper return this binding type, so the caller
    // needs no cast.
    return ViewDataBinding.<IncludeRobotDetailInfoBinding>inflateInternal(inflater, R.layout.include_robot_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRobotDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRobotDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, so the caller must
    // add getRoot() to a container itself; layout parameters written on the root element are
    // ignored because there is no parent to read them against.
    return ViewDataBinding.<IncludeRobotDetailInfoBinding>inflateInternal(inflater, R.layout.include_robot_detail_info, null, false, component);
  }

  /**
   * Wraps views already inflated from include_robot_detail_info instead of inflating new ones,
   * using the default component.
   */
  public static IncludeRobotDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRobotDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind(Object, View, int) returns the base type, hence the cast; the
    // layout id passed here tells it which binding to create for the view.
    return (IncludeRobotDetailInfoBinding)bind(component, view, R.layout.include_robot_detail_info);
  }
}
