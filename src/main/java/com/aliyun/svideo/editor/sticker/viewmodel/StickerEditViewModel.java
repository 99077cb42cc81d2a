/*
 * Abstract click handler, taking the clicked view, that subclasses implement.
 */
package com.aliyun.svideo.editor.sticker.viewmodel;

import android.view.View;

public abstract class StickerEditViewModel {
  public abstract void onDeleteStickerClick(View view);
}
