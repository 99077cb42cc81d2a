/*
 * Abstract binding for a caption track panel that exposes the included action bar's binding, a
 * multi-track container and a track frame layout, and keeps a view model for subclasses to bind.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel;
import com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding;
import com.aliyun.svideo.track.MultiTrackContainer;

public abstract class CaptionEntryPanelBinding extends ViewDataBinding {
  /**
   * Nested binding of the included action bar, through which its views are reached.
   */
  public final PanelActionBarBinding actionBar;
  public final MultiTrackContainer multiTrackContainer;
  public final FrameLayout trackLayout;

  @Bindable
  protected CaptionEntryViewModel mViewModel;

  protected CaptionEntryPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PanelActionBarBinding actionBar, MultiTrackContainer multiTrackContainer, FrameLayout trackLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.multiTrackContainer = multiTrackContainer;
    this.trackLayout = trackLayout;
  }

  public abstract void setViewModel(CaptionEntryViewModel viewModel);
}
