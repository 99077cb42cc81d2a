/*
 * Holds a publish screen's description text and a counter string derived from it, kept in step by
 * a forever observer on desText; subclasses supply the cover and publish actions.
 */
package com.aliyun.svideo.editor.publish;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

public abstract class PublishViewModel {
  private final int maxTextCount;
  private final MutableLiveData<String> desText = new MutableLiveData<>("");
  private final MutableLiveData<String> textCount;

  public PublishViewModel(int maxTextCount) {
    this.maxTextCount = maxTextCount;
    textCount = new MutableLiveData<>("0/" + maxTextCount);
    // Runs at once with the initial "" and then on every change: "hello" with maxTextCount 50
    // gives "5/50", and null counts as 0. observeForever must be called on the main thread, so
    // this constructor must run there too.
    desText.observeForever(s -> textCount.setValue((s == null ? 0 : s.length()) + "/" + maxTextCount));
  }

  public int getMaxTextCount() {
    return maxTextCount;
  }

  public MutableLiveData<String> getDesText() {
    return desText;
  }

  public MutableLiveData<String> getTextCount() {
    return textCount;
  }

  public abstract void onChooseCover(View view);

  public abstract void onPublish(View view);
}
