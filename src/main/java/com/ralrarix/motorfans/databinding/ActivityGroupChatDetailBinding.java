/*
 * Holds final references to six views of a chat screen: an emptyTv label, a text input, a ListView
 * of messages, a send label, a title and a back image. A subclass sets all of them once through
 * the constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityGroupChatDetailBinding extends ViewDataBinding {
  public final android.widget.TextView emptyTv;
  public final android.widget.EditText inputEt;
  public final android.widget.ListView messageList;
  public final android.widget.TextView sendBtn;
  public final android.widget.TextView titleTv;
  public final android.widget.ImageView vBackIV;

  /**
   * Several parameters share the TextView type, so a reordered call would still compile but would
   * fill the wrong fields.
   */
  protected ActivityGroupChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyTv,
      android.widget.EditText inputEt,
      android.widget.ListView messageList,
      android.widget.TextView sendBtn,
      android.widget.TextView titleTv,
      android.widget.ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.inputEt = inputEt;
    this.messageList = messageList;
    this.sendBtn = sendBtn;
    this.titleTv = titleTv;
    this.vBackIV = vBackIV;
  }
}
