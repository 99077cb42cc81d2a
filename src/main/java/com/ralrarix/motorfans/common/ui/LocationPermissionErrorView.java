package com.ralrarix.motorfans.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralrarix.motorfans.R;

/** Shown where a list needs the location: a title (tv_title) and a button to turn location on. */
public class LocationPermissionErrorView extends FrameLayout {
  public LocationPermissionErrorView(Context context) {
    this(context, null);
  }

  public LocationPermissionErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.view_location_permission_error, this);
  }

  public void bindClickListener(OnClickListener listener) {
    findViewById(R.id.tv_open_location).setOnClickListener(listener);
  }
}
