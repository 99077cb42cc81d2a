/*
 * Lays out one equal-width label per DataFilter across a horizontal row. Labels read the filters
 * only inside setData, so a changed name, select or iconRotation shows only after the next setData
 * call. A label itself only forwards taps to its filter's listener.
 */
package com.ralrarix.motorfans.modules.ride.route;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A row of filter labels: each shows its name (an arrow turned up while its popup is open) and runs its listener on tap. */
public class DataFilterView extends LinearLayout {
  public DataFilterView(Context context) {
    this(context, null);
  }

  public DataFilterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  public void setData(List<DataFilter> list) {
    removeAllViews();
    // Old labels are dropped before this check, so passing null clears the row.
    if (list == null) return;
    for (DataFilter filter : list) {
      TextView label = new TextView(getContext());
      // Only filters with a popup list get an arrow. An iconRotation of exactly 180 shows ▲, and
      // any other value, such as 0 or 90, shows ▼.
      label.setText(filter.name + (filter.popNameList == null ? "" : filter.iconRotation == 180f ? " ▲" : " ▼"));
      label.setGravity(Gravity.CENTER);
      label.setPadding(0, 24, 0, 24);
      label.setTextColor(filter.select ? Color.parseColor("#FF6A00") : Color.parseColor("#333333"));
      label.setOnClickListener(filter.listener);
      // Width 0 with weight 1 splits the row evenly, so three filters take a third each.
      addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
  }

  public static class DataFilter {
    public String name;
    /**
     * Null means the filter has no popup, and its label gets no arrow.
     */
    public List<Pair<String, String>> popNameList;
    private String nameValue = "";
    private boolean select;
    private float iconRotation;
    private OnClickListener listener;

    public String getNameValue() {
      return nameValue;
    }

    public void setNameValue(String nameValue) {
      this.nameValue = nameValue;
    }

    public boolean isSelect() {
      return select;
    }

    public void setSelect(boolean select) {
      this.select = select;
    }

    public float getIconRotation() {
      return iconRotation;
    }

    public void setIconRotation(float iconRotation) {
      this.iconRotation = iconRotation;
    }

    public void setListener(OnClickListener listener) {
      this.listener = listener;
    }
  }
}
