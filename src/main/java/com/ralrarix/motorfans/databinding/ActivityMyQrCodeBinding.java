/*
 * Holds the avatar image, name text and QR-code image of a layout as final fields, set once by the
 * subclass constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyQrCodeBinding extends ViewDataBinding {
  public final android.widget.ImageView ivAvatar;
  public final android.widget.TextView tvName;
  public final android.widget.ImageView ivQrCode;

  protected ActivityMyQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvName, android.widget.ImageView ivQrCode) {
    // The subclass must pass them in this order, avatar then name then QR code, because two of
    // them share the ImageView type.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.ivQrCode = ivQrCode;
  }
}
