/*
 * An AppCompatTextView that adds no behaviour; the attribute-set constructor lets layouts inflate
 * it by name.
 */
package com.ralrarix.motorfans.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class CondensedTextView extends AppCompatTextView {
  public CondensedTextView(Context context) {
    super(context);
  }

  public CondensedTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
