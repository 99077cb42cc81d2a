/*
 * An AppCompatTextView with nothing of its own; both constructors pass straight through, so its
 * look comes only from attributes or callers.
 */
package com.ralrarix.motorfans.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class MediumBoldTextView extends AppCompatTextView {
  public MediumBoldTextView(Context context) {
    super(context);
  }

  public MediumBoldTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
