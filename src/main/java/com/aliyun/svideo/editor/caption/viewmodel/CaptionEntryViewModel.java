/*
 * Base model for a caption panel: subclasses implement the add and delete clicks and may set the
 * validity flag, while bindings read the action bar model and that flag.
 */
package com.aliyun.svideo.editor.caption.viewmodel;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel;

public abstract class CaptionEntryViewModel {
  private final ActionBarViewModel actionBarViewModel;
  /**
   * Starts false and is exposed only as read-only LiveData, so only this class, its subclasses and
   * its package can set it.
   */
  protected final MutableLiveData<Boolean> currentCaptionValid = new MutableLiveData<>(false);

  protected CaptionEntryViewModel(ActionBarViewModel actionBarViewModel) {
    this.actionBarViewModel = actionBarViewModel;
  }

  public ActionBarViewModel getActionBarViewModel() {
    return actionBarViewModel;
  }

  public LiveData<Boolean> getCurrentCaptionValid() {
    return currentCaptionValid;
  }

  public abstract void onAddCaptionClick(View view);

  public abstract void onDeleteCaptionClick(View view);
}
