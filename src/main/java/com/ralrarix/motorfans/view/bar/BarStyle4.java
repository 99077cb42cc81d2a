package com.ralrarix.motorfans.view.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import java.util.Map;

/** A title bar: a left icon, the title in the middle, a right text button, and a bottom divider. */
public class BarStyle4 extends FrameLayout {
    /** A right button that steps through labelled states (e.g. 管理/完成). */
    public abstract static class OnStateClickedListener {
        private BarStyle4 bar;
        private Map<Integer, CharSequence> labels;
        private int state;

        public abstract void onClick(int state, View v);

        public void setState(int state) {
            this.state = state;
            if (bar != null && labels != null) bar.textViewRight.setText(labels.get(state));
        }
    }

    public final ImageView imageViewLeft;
    public final TextView textViewTitle;
    public final TextView textViewRight;
    private final View divider;

    public BarStyle4(Context context) {
        this(context, null);
    }

    public BarStyle4(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(15);
        imageViewLeft = new ImageView(context);
        imageViewLeft.setPadding(pad, 0, pad, 0);
        imageViewLeft.setVisibility(GONE);
        addView(imageViewLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        textViewTitle = new TextView(context);
        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textViewTitle.setTextColor(Color.parseColor("#111111"));
        addView(textViewTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        textViewRight = new TextView(context);
        textViewRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textViewRight.setTextColor(Color.parseColor("#111111"));
        textViewRight.setGravity(Gravity.CENTER);
        textViewRight.setPadding(pad, 0, pad, 0);
        textViewRight.setVisibility(GONE);
        addView(textViewRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        if (getMinimumHeight() == 0) setMinimumHeight(dp(48));
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(CharSequence title) {
        textViewTitle.setText(title);
    }

    public void displayLeft(@DrawableRes int icon) {
        displayLeft(icon, v -> {
            if (getContext() instanceof android.app.Activity) ((android.app.Activity) getContext()).onBackPressed();
        });
    }

    public void displayLeft(@DrawableRes int icon, View.OnClickListener listener) {
        imageViewLeft.setImageResource(icon);
        imageViewLeft.setOnClickListener(listener);
        imageViewLeft.setVisibility(VISIBLE);
    }

    public void displayRight(CharSequence text) {
        setRightText(text);
        showRight();
    }

    public void displayRight(CharSequence text, View.OnClickListener listener) {
        displayRight(text);
        textViewRight.setOnClickListener(listener);
    }

    /** A right button labelled by state, starting at state; clicks report the current state. */
    public void displayRight(Map<Integer, CharSequence> labels, int state, OnStateClickedListener listener) {
        listener.bar = this;
        listener.labels = labels;
        listener.setState(state);
        textViewRight.setOnClickListener(v -> listener.onClick(listener.state, v));
        showRight();
    }

    public void setRightText(CharSequence text) {
        textViewRight.setText(text);
    }

    public TextView getRightTextView() {
        return textViewRight;
    }

    public void showRight() {
        textViewRight.setVisibility(VISIBLE);
    }

    public void hideRight() {
        textViewRight.setVisibility(GONE);
    }

    public void showDivider() {
        divider.setVisibility(VISIBLE);
    }

    public void hideDivider() {
        divider.setVisibility(GONE);
    }
}
