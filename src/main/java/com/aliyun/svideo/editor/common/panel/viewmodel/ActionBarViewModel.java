/*
 * Observable action bar state, made up of a title resource id and the cancel and confirm
 * visibility flags, kept for binding, with both button clicks left to subclasses.
 */
package com.aliyun.svideo.editor.common.panel.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public abstract class ActionBarViewModel {
  /**
   * Starts at 0; setText in CustomBindingAdapter clears the text when given 0.
   */
  private final ObservableInt titleResId = new ObservableInt();
  private final ObservableBoolean cancelVisible = new ObservableBoolean(true);
  private final ObservableBoolean confirmVisible = new ObservableBoolean(true);

  public ObservableInt getTitleResId() {
    return titleResId;
  }

  public ObservableBoolean getCancelVisible() {
    return cancelVisible;
  }

  public ObservableBoolean getConfirmVisible() {
    return confirmVisible;
  }

  public abstract void onCancelClick(View view);

  public abstract void onConfirmClick(View view);
}
