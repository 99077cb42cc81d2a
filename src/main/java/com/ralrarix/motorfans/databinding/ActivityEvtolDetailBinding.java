/*
 * Declares typed references to the views of the activity_evtol_detail layout, plus static ways to
 * obtain a binding for it. Each public final field is set once by the constructor, which a
 * concrete subclass calls with views it has already looked up. The bind and inflate methods go
 * through the library's bind and inflateInternal with this layout's resource id, and the short
 * forms supply DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.NumBadge;

public abstract class ActivityEvtolDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clToolBarParent;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView ivActionMore;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivModel;

  @NonNull
  public final AppCompatImageView ivModelParams;

  @NonNull
  public final AppCompatImageView ivPublish;

  @NonNull
  public final LinearLayout llModelParamsDescParent;

  @NonNull
  public final LinearLayout llModelParamsParent;

  @NonNull
  public final LinearLayout llPK;

  @NonNull
  public final ConstraintLayout llPKParent;

  @NonNull
  public final LinearLayout llPreviewParent;

  @NonNull
  public final LinearLayout llPriceParent;

  @NonNull
  public final NumBadge nbPK;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTagContent;

  @NonNull
  public final AppCompatTextView tvFav;

  @NonNull
  public final AppCompatTextView tvImageCount;

  @NonNull
  public final AppCompatTextView tvImagePreview;

  @NonNull
  public final AppCompatTextView tvModelGX;

  @NonNull
  public final AppCompatTextView tvModelJS;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvModelPrice;

  @NonNull
  public final AppCompatTextView tvModelPriceDesc;

  @NonNull
  public final AppCompatTextView tvModelXH;

  @NonNull
  public final AppCompatTextView tvModelYS;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final AppCompatTextView tvWatchName;

  @NonNull
  public final FrameLayout viewProgress;

  @NonNull
  public final View viewSplitLine;

  @NonNull
  public final View viewTopMargin;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Tab strip typed as the xtablayout library's XTabLayout.
   */
  @NonNull
  public final XTabLayout xTablayout;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then every
   * view in a fixed order. A subclass must pass the views in exactly this order; when two
   * neighbouring parameters share a type, such as the AppCompatTextView ones, a swap would not
   * fail any cast and would silently put views in the wrong fields.
   */
  public ActivityEvtolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clToolBarParent, FrameLayout flRoot,
      AppCompatImageView ivActionMore, AppCompatImageView ivBack, AppCompatImageView ivModel,
      AppCompatImageView ivModelParams, AppCompatImageView ivPublish,
      LinearLayout llModelParamsDescParent, LinearLayout llModelParamsParent, LinearLayout llPK,
      ConstraintLayout llPKParent, LinearLayout llPreviewParent, LinearLayout llPriceParent,
      NumBadge nbPK, ProgressBar progressBar, RecyclerView rvTagContent, AppCompatTextView tvFav,
      AppCompatTextView tvImageCount, AppCompatTextView tvImagePreview, AppCompatTextView tvModelGX,
      AppCompatTextView tvModelJS, AppCompatTextView tvModelName, AppCompatTextView tvModelPrice,
      AppCompatTextView tvModelPriceDesc, AppCompatTextView tvModelXH, AppCompatTextView tvModelYS,
      TextView tvProgress, AppCompatTextView tvWatchName, FrameLayout viewProgress,
      View viewSplitLine, View viewTopMargin, ViewPager vpContent, XTabLayout xTablayout) {
    // The first three arguments go to ViewDataBinding; only the views are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clToolBarParent = clToolBarParent;
    this.flRoot = flRoot;
    this.ivActionMore = ivActionMore;
    this.ivBack = ivBack;
    this.ivModel = ivModel;
    this.ivModelParams = ivModelParams;
    this.ivPublish = ivPublish;
    this.llModelParamsDescParent = llModelParamsDescParent;
    this.llModelParamsParent = llModelParamsParent;
    this.llPK = llPK;
    this.llPKParent = llPKParent;
    this.llPreviewParent = llPreviewParent;
    this.llPriceParent = llPriceParent;
    this.nbPK = nbPK;
    this.progressBar = progressBar;
    this.rvTagContent = rvTagContent;
    this.tvFav = tvFav;
    this.tvImageCount = tvImageCount;
    this.tvImagePreview = tvImagePreview;
    this.tvModelGX = tvModelGX;
    this.tvModelJS = tvModelJS;
    this.tvModelName = tvModelName;
    this.tvModelPrice = tvModelPrice;
    this.tvModelPriceDesc = tvModelPriceDesc;
    this.tvModelXH = tvModelXH;
    this.tvModelYS = tvModelYS;
    this.tvProgress = tvProgress;
    this.tvWatchName = tvWatchName;
    this.viewProgress = viewProgress;
    this.viewSplitLine = viewSplitLine;
    this.viewTopMargin = viewTopMargin;
    this.vpContent = vpContent;
    this.xTablayout = xTablayout;
  }

  /**
   * Binds an existing view tree using the default component set on DataBindingUtil.
   */
  public static ActivityEvtolDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root; when attachToRoot is true the new tree is added to root, as
   * with LayoutInflater.
   */
  @NonNull
  public static ActivityEvtolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the library bind call for this layout id; the component is typed Object.
   */
  @Deprecated
  public static ActivityEvtolDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEvtolDetailBinding)bind(component, view, R.layout.activity_evtol_detail);
  }

  /**
   * Inflates through inflateInternal with this layout's id and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityEvtolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityEvtolDetailBinding)inflateInternal(inflater, R.layout.activity_evtol_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityEvtolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree is not attached and LayoutInflater applies no
   * parent's layout parameters to its root.
   */
  @Deprecated
  @NonNull
  public static ActivityEvtolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEvtolDetailBinding)inflateInternal(inflater, R.layout.activity_evtol_detail, null, false, component);
  }
}
