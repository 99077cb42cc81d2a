/*
 * Holds typed references to every view of the root comment row layout, along with the six values
 * bound to that row. It also offers static factories that inflate or attach the layout. The view
 * fields are final and are assigned once in the constructor, so an instance always points at the
 * same view tree. Each bound value has an abstract setter, which a concrete subclass implements to
 * record the change and refresh the views, and a plain getter that returns the stored field. Every
 * inflate and bind factory ends in the data binding library with the same layout id, and uses the
 * default binding component when the caller passes none.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhRootCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView adoptBtn;

  @NonNull
  public final TextView authorPraise;

  @NonNull
  public final FrameLayout avatarStub;

  @NonNull
  public final CircleImageView certifyView;

  @NonNull
  public final LinearLayout childBg;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final TextView foldBtn;

  @NonNull
  public final ZoneRankLinearLayout headIcon;

  @NonNull
  public final ImageView homeFeedAuthorGender;

  @NonNull
  public final TextView homeFeedAuthorMotor;

  @NonNull
  public final TextView homeFeedAuthorName;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final ImageView imgStub1;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView redNameIcon;

  @NonNull
  public final TextView showMoreBtn;

  @NonNull
  public final RecyclerView subRv;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView toTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView zoneOwnerIcon;

  /**
   * The six bindable fields start as null and should change only through the abstract setters.
   * Writing a field directly skips whatever change tracking the subclass setter performs.
   */
  @Bindable
  public Boolean mEnablePraise;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public RootCommentVO2 mVo;

  @Bindable
  public RootCommentItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public Boolean mEnableComment;

  /**
   * The caller passes views it has already found in the inflated tree. _localFieldCount goes
   * straight to the base class, and each view is stored unchanged in its final field.
   */
  public AppVhRootCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adoptBtn, TextView authorPraise, FrameLayout avatarStub, CircleImageView certifyView,
      LinearLayout childBg, ImageView contentImg, TextView foldBtn,
      ZoneRankLinearLayout headIcon, ImageView homeFeedAuthorGender,
      TextView homeFeedAuthorMotor, TextView homeFeedAuthorName, TextView idTime,
      ImageView imgStub1, ImageView ivMore, ImageView ivPraise, LinearLayout llPraise,
      LinearLayout moreLayout, ImageView nameIcon, LinearLayout parent, ImageView redNameIcon,
      TextView showMoreBtn, RecyclerView subRv, ImageView tagIcon, TextView toTop,
      TextView tvContent, ImageView zoneOwnerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adoptBtn = adoptBtn;
    this.authorPraise = authorPraise;
    this.avatarStub = avatarStub;
    this.certifyView = certifyView;
    this.childBg = childBg;
    this.contentImg = contentImg;
    this.foldBtn = foldBtn;
    this.headIcon = headIcon;
    this.homeFeedAuthorGender = homeFeedAuthorGender;
    this.homeFeedAuthorMotor = homeFeedAuthorMotor;
    this.homeFeedAuthorName = homeFeedAuthorName;
    this.idTime = idTime;
    this.imgStub1 = imgStub1;
    this.ivMore = ivMore;
    this.ivPraise = ivPraise;
    this.llPraise = llPraise;
    this.moreLayout = moreLayout;
    this.nameIcon = nameIcon;
    this.parent = parent;
    this.redNameIcon = redNameIcon;
    this.showMoreBtn = showMoreBtn;
    this.subRv = subRv;
    this.tagIcon = tagIcon;
    this.toTop = toTop;
    this.tvContent = tvContent;
    this.zoneOwnerIcon = zoneOwnerIcon;
  }

  /**
   * The concrete binding decides whether a new value marks views for refresh. The matching getter
   * returns only the last stored value, which is null until first set.
   */
  public abstract void setEnablePraise(@Nullable Boolean enablePraise);

  @Nullable
  public Boolean getEnablePraise() {
    return mEnablePraise;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVo(@Nullable RootCommentVO2 vo);

  @Nullable
  public RootCommentVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RootCommentItemInteract itemInteract);

  @Nullable
  public RootCommentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setEnableComment(@Nullable Boolean enableComment);

  @Nullable
  public Boolean getEnableComment() {
    return mEnableComment;
  }

  /**
   * Delegates to the four-argument form with the default component. With attachToRoot true the new
   * row is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static AppVhRootCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no layout parameters from a container are applied, and the caller
   * attaches the returned root view.
   */
  @NonNull
  public static AppVhRootCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhRootCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here makes this variant parentless; component may be null.
    return ViewDataBinding.<AppVhRootCommentBinding>inflateInternal(inflater, R.layout.app_vh_root_comment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhRootCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRootCommentBinding>inflateInternal(inflater, R.layout.app_vh_root_comment, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one. The cast assumes the view
   * came from app_vh_root_comment, since that layout id is fixed in the call below.
   */
  public static AppVhRootCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRootCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRootCommentBinding)bind(component, view, R.layout.app_vh_root_comment);
  }
}
