/*
 * Builds a 44dp title bar in code as a FrameLayout: a back icon at the start that calls the live
 * hosting activity's onBackPressed, a single-line title centred on the whole bar, and a right text
 * and right icon that both start hidden. Callers reach the inner views through the getters to
 * change listeners or images.
 */
package com.zenderen.android.ui;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenderen.android.R;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CommonUtil;

/**
 * The default title bar of a screen: back button, centred title and an optional right text.
 */
public class CommonToolbar extends FrameLayout {
    private final ImageView imageViewLeft;
    private final TextView textViewTitle;
    private final TextView textViewRight;
    private final ImageView imgRight;

    public CommonToolbar(Context context) {
        super(context);
        // Opaque white, so nothing beneath the bar shows through.
        setBackgroundColor(0xFFFFFFFF);
        // The back and right icons are squares of this size; 44dp at density 2.625 is 115.5,
        // rounded to 116px.
        int bar = CommonUtil.dpToPx(context, 44);
        imageViewLeft = new ImageView(context);
        imageViewLeft.setImageResource(R.drawable.ic_back);
        imageViewLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageViewLeft.setContentDescription(context.getString(R.string.base_back));
        imageViewLeft.setOnClickListener(v -> {
            // The view's context may be a wrapper; when no live activity is found, as while it is
            // finishing, the tap does nothing.
            Activity activity = ApplicationContext.getActivityContext(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        addView(imageViewLeft, new LayoutParams(bar, bar, Gravity.START | Gravity.CENTER_VERTICAL));
        textViewTitle = text(context, 17, 0xFF111111);
        // Gravity.CENTER centres the title on the whole bar, not on the space between the icons.
        addView(textViewTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        textViewRight = text(context, 14, 0xFF333333);
        textViewRight.setVisibility(GONE);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        right.setMarginEnd(CommonUtil.dpToPx(context, 12));
        addView(textViewRight, right);
        imgRight = new ImageView(context);
        imgRight.setVisibility(GONE);
        // Shares the end edge with the right text but has no margin.
        addView(imgRight, new LayoutParams(bar, bar, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private static TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setSingleLine();
        return view;
    }

    public void setTitle(CharSequence title) {
        textViewTitle.setText(title);
    }

    public void setRightText(CharSequence text) {
        textViewRight.setText(text);
        // Any text, even empty, makes the right text visible; hiding it again goes through
        // getTextViewRight.
        textViewRight.setVisibility(VISIBLE);
    }

    public TextView getTextViewRight() {
        return textViewRight;
    }

    public ImageView getBackView() {
        return imageViewLeft;
    }

    /** The right icon (hidden unless set). */
    public ImageView getImgRight() {
        return imgRight;
    }
}
