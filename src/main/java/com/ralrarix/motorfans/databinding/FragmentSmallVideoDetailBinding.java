/*
 * Holds one final, non-null reference for each named view in the fragment_small_video_detail
 * layout, so callers reach views through fields instead of looking each one up. The static inflate
 * methods build the view tree from that layout and bind it, and bind wraps a tree that is already
 * inflated. In both cases a concrete subclass finds the views and hands them to the constructor,
 * which stores them in one pass. The fields are final and set only there, so each keeps pointing
 * at the same view for the life of the binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.danmaku.render.engine.DanmakuView;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoProgressTouchView;
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoView;
import com.ralrarix.motorfans.view.LoveView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract so that the concrete subclass does the view lookup and the dirty-state handling; this
 * class only stores references and offers the factory methods.
 */
public abstract class FragmentSmallVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayer;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final LinearLayoutCompat collectLayout;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final LinearLayoutCompat commentLayout;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView content;

  /**
   * Filled from slot 1 of the mapped array, the view with id cover_video_fl_stub.
   */
  @NonNull
  public final FrameLayout coverVideoFlStub;

  @NonNull
  public final TextView dangerTv;

  /**
   * The concrete binding casts slot 3 to this type, so the view at that id must be this class, or
   * construction fails with a ClassCastException.
   */
  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView expandBtn;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final ImageView expandTag;

  @NonNull
  public final FrameLayout flSmallVideoCLSModeExit;

  @NonNull
  public final FrameLayout flSmallVideoFullVerticalPlay;

  /**
   * Declared as a plain View, so callers get only the base View API without a cast.
   */
  @NonNull
  public final View floatLayer;

  @NonNull
  public final ImageView followBtn;

  @NonNull
  public final ImageView gender;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it applies to every view it
   * references, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group groupLongPress;

  @NonNull
  public final CircleImageView headBg;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final AppCompatImageView imageDanmaku;

  /**
   * GIF-capable image view, filled from slot 48.
   */
  @NonNull
  public final GifImageView imagePressInBottom;

  @NonNull
  public final AppCompatImageView ivSmallVideoCLSModePlayState;

  @NonNull
  public final LinearLayoutCompat layoutAISource;

  @NonNull
  public final LinearLayoutCompat llContentParent;

  @NonNull
  public final LinearLayout llSmallVideoCLSModeActionParent;

  @NonNull
  public final LoveView myLoveView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nameTag;

  @NonNull
  public final ImageView originalIcon;

  /**
   * The layout's root: it is slot 0 of the mapped array, and it is the view whose tag the concrete
   * binding clears and then sets to the binding.
   */
  @NonNull
  public final FrameLayout parent;

  /**
   * App-specific view type, filled from slot 52; the cast in the concrete binding needs that exact
   * class at this id.
   */
  @NonNull
  public final SmallVideoProgressTouchView progressTouch;

  @NonNull
  public final LinearLayoutCompat rightLayout;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayoutCompat tagLayout;

  @NonNull
  public final AppCompatTextView textAI;

  @NonNull
  public final AppCompatTextView textPressInBottom;

  @NonNull
  public final AppCompatTextView textSource;

  @NonNull
  public final AppCompatTextView textYoung;

  @NonNull
  public final TextView time;

  @NonNull
  public final ProgressBar tinProgress;

  @NonNull
  public final AppCompatTextView tvSmallVideoCLSModeSpeed;

  /**
   * Filled from slot 56, the highest slot, which is the view with id video_banner_seek_bar1.
   */
  @NonNull
  public final SeekBar videoBannerSeekBar1;

  /**
   * App-specific view type, filled from slot 2, the view with id videoView.
   */
  @NonNull
  public final SmallVideoView videoView;

  @NonNull
  public final View viewSpeedBottom;

  @NonNull
  public final TextView zanCount;

  @NonNull
  public final ImageView zanIcon;

  @NonNull
  public final LinearLayoutCompat zanLayout;

  /**
   * Parameters arrive in alphabetical order of field name, not in slot order, so the concrete
   * subclass must pass each cast slot in exactly this position. Swapping two parameters of the
   * same type would still compile and bind the wrong view; for example, collectCount and
   * commentCount are both TextView and sit next to each other.
   */
  public FragmentSmallVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayer, TextView collectCount,
      ImageView collectIcon, LinearLayoutCompat collectLayout, TextView commentCount,
      ImageView commentIcon, LinearLayoutCompat commentLayout, TextView commentView,
      TextView content, FrameLayout coverVideoFlStub, TextView dangerTv, DanmakuView danmakuView,
      TextView endTime, TextView expandBtn, LinearLayout expandLayout, ImageView expandTag,
      FrameLayout flSmallVideoCLSModeExit, FrameLayout flSmallVideoFullVerticalPlay,
      View floatLayer, ImageView followBtn, ImageView gender, Group groupLongPress,
      CircleImageView headBg, CircleImageView headImg, ConstraintLayout headLayout,
      AppCompatImageView imageDanmaku, GifImageView imagePressInBottom,
      AppCompatImageView ivSmallVideoCLSModePlayState, LinearLayoutCompat layoutAISource,
      LinearLayoutCompat llContentParent, LinearLayout llSmallVideoCLSModeActionParent,
      LoveView myLoveView, TextView name, ImageView nameTag, ImageView originalIcon,
      FrameLayout parent, SmallVideoProgressTouchView progressTouch,
      LinearLayoutCompat rightLayout, LinearLayout seekBarLayout, TextView shareCount,
      ImageView shareIcon, LinearLayoutCompat shareLayout, TextView startTime,
      LinearLayoutCompat tagLayout, AppCompatTextView textAI, AppCompatTextView textPressInBottom,
      AppCompatTextView textSource, AppCompatTextView textYoung, TextView time,
      ProgressBar tinProgress, AppCompatTextView tvSmallVideoCLSModeSpeed,
      SeekBar videoBannerSeekBar1, SmallVideoView videoView, View viewSpeedBottom,
      TextView zanCount, ImageView zanIcon, LinearLayoutCompat zanLayout) {
    // _localFieldCount is the number of observable fields the binding listens to, and the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayer = bottomLayer;
    this.collectCount = collectCount;
    this.collectIcon = collectIcon;
    this.collectLayout = collectLayout;
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.commentLayout = commentLayout;
    this.commentView = commentView;
    this.content = content;
    this.coverVideoFlStub = coverVideoFlStub;
    this.dangerTv = dangerTv;
    this.danmakuView = danmakuView;
    this.endTime = endTime;
    this.expandBtn = expandBtn;
    this.expandLayout = expandLayout;
    this.expandTag = expandTag;
    this.flSmallVideoCLSModeExit = flSmallVideoCLSModeExit;
    this.flSmallVideoFullVerticalPlay = flSmallVideoFullVerticalPlay;
    this.floatLayer = floatLayer;
    this.followBtn = followBtn;
    this.gender = gender;
    this.groupLongPress = groupLongPress;
    this.headBg = headBg;
    this.headImg = headImg;
    this.headLayout = headLayout;
    this.imageDanmaku = imageDanmaku;
    this.imagePressInBottom = imagePressInBottom;
    this.ivSmallVideoCLSModePlayState = ivSmallVideoCLSModePlayState;
    this.layoutAISource = layoutAISource;
    this.llContentParent = llContentParent;
    this.llSmallVideoCLSModeActionParent = llSmallVideoCLSModeActionParent;
    this.myLoveView = myLoveView;
    this.name = name;
    this.nameTag = nameTag;
    this.originalIcon = originalIcon;
    this.parent = parent;
    this.progressTouch = progressTouch;
    this.rightLayout = rightLayout;
    this.seekBarLayout = seekBarLayout;
    this.shareCount = shareCount;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.startTime = startTime;
    this.tagLayout = tagLayout;
    this.textAI = textAI;
    this.textPressInBottom = textPressInBottom;
    this.textSource = textSource;
    this.textYoung = textYoung;
    this.time = time;
    this.tinProgress = tinProgress;
    this.tvSmallVideoCLSModeSpeed = tvSmallVideoCLSModeSpeed;
    this.videoBannerSeekBar1 = videoBannerSeekBar1;
    this.videoView = videoView;
    this.viewSpeedBottom = viewSpeedBottom;
    this.zanCount = zanCount;
    this.zanIcon = zanIcon;
    this.zanLayout = zanLayout;
  }

  @NonNull
  public static FragmentSmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller is responsible for adding
    // the returned root to a container.
    return ViewDataBinding.<FragmentSmallVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_small_video_detail, null, false, component);
  }

  @NonNull
  public static FragmentSmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; when false, parent only supplies
    // the layout params for the root.
    return ViewDataBinding.<FragmentSmallVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_small_video_detail, parent, attachToParent, component);
  }

  public static FragmentSmallVideoDetailBinding bind(@NonNull View view) {
    // Wraps an already-inflated view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the lookup builds for view, and the result is cast to
    // this type.
    return (FragmentSmallVideoDetailBinding)bind(component, view, R.layout.fragment_small_video_detail);
  }
}
