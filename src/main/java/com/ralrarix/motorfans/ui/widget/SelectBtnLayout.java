/*
 * Inflates three text buttons and turns each tap into a cover type: the tapped index maps to type
 * 0, 1 or 3, which is stored, highlighted and passed to the listener. setType and selectImg are
 * separate, so a caller that sets the type from code must call both to keep the highlight in step.
 */
package com.ralrarix.motorfans.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrarix.motorfans.databinding.SelectBtnLayoutBinding;

/** The cover choice of an article: no cover, one picture or three (type 0, 1, 3); the picked type goes to the listener. */
public class SelectBtnLayout extends LinearLayout {
  public interface SelectListener {
    void onSelect(int type);
  }

  private final TextView[] buttons;
  /**
   * Starts at 1 to match the one-picture button that the constructor highlights.
   */
  private int type = 1;
  private SelectListener listener;

  public SelectBtnLayout(Context context) {
    this(context, null);
  }

  public SelectBtnLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    SelectBtnLayoutBinding b = SelectBtnLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    buttons = new TextView[]{b.noPic, b.onePic, b.threePic};
    String[] texts = {"无封面", "单图", "三图"};
    int[] types = {0, 1, 3};
    for (int i = 0; i < 3; i++) {
      // Index is copied per loop pass so each lambda keeps its own button; types maps position to
      // type, e.g. the third button (index 2) gives type 3, not 2.
      int index = i;
      buttons[i].setText(texts[i]);
      buttons[i].setOnClickListener(v -> {
        setType(types[index]);
        selectImg(index);
        if (listener != null) listener.onSelect(types[index]);
      });
    }
    selectImg(1);
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  /** Highlights button index (0 no cover, 1 one picture, 2 three). */
  public void selectImg(int index) {
    for (int i = 0; i < buttons.length; i++) {
      // The first color goes to the chosen button, the second to all the others.
      buttons[i].setTextColor(i == index ? Color.parseColor("#FF5924") : Color.parseColor("#333333"));
    }
  }

  public void setSelectListener(SelectListener listener) {
    this.listener = listener;
  }
}
