package com.ralrarix.motorfans.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrarix.motorfans.ui.R;

/**
 * Shown where a list needs the location: why it is needed and a button that asks for it.
 */
public class LocationPermissionErrorView extends FrameLayout {
    public LocationPermissionErrorView(Context context) {
        this(context, null);
    }

    public LocationPermissionErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_location_permission_error, this, true);
    }

    /**
     * Runs when the button is tapped.
     */
    public void bindClickListener(View.OnClickListener listener) {
        findViewById(R.id.tv_open_location).setOnClickListener(listener);
    }
}
