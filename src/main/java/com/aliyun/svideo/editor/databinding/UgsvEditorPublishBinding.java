/*
 * Abstract binding for a publish screen, with final references to its action bar, cover image,
 * cover-pick and publish text views, a counter text view and a description field, plus a bindable
 * view model.
 */
package com.aliyun.svideo.editor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.aio.avbaseui.widget.AVActionBar;
import com.aliyun.svideo.editor.common.widget.RoundedRectangleImageView;
import com.aliyun.svideo.editor.publish.PublishViewModel;

public abstract class UgsvEditorPublishBinding extends ViewDataBinding {
  public final AVActionBar avBaseTitle;
  public final View emptyView;
  public final RoundedRectangleImageView ugsvEditorPic;
  public final TextView ugsvEditorPicSelect;
  public final TextView ugsvEditorPublicBtn;
  public final TextView ugsvEditorPublicTextCounter;
  public final EditText ugsvEditorPublishDesc;

  @Bindable
  protected PublishViewModel mViewModel;

  /**
   * Each view is stored once in a final field, so the references never change after construction;
   * the first three arguments go unchanged to ViewDataBinding.
   */
  protected UgsvEditorPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVActionBar avBaseTitle, View emptyView, RoundedRectangleImageView ugsvEditorPic,
      TextView ugsvEditorPicSelect, TextView ugsvEditorPublicBtn, TextView ugsvEditorPublicTextCounter,
      EditText ugsvEditorPublishDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avBaseTitle = avBaseTitle;
    this.emptyView = emptyView;
    this.ugsvEditorPic = ugsvEditorPic;
    this.ugsvEditorPicSelect = ugsvEditorPicSelect;
    this.ugsvEditorPublicBtn = ugsvEditorPublicBtn;
    this.ugsvEditorPublicTextCounter = ugsvEditorPublicTextCounter;
    this.ugsvEditorPublishDesc = ugsvEditorPublishDesc;
  }

  public abstract void setViewModel(PublishViewModel viewModel);
}
