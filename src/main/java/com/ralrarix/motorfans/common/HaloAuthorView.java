/*
 * Builds the avatar widget in code as three stacked layers in a FrameLayout: the round picture
 * filling the view, a square badge in the bottom end corner, and a review strip along the bottom
 * that starts hidden. setData loads the pictures and decides whether the badge shows. showReview
 * and hideReview only toggle the strip, so the strip and the pictures are set independently.
 */
package com.ralrarix.motorfans.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;

/**
 * A user's round avatar with an optional certification badge and a "审核中" mark while a new
 * avatar is in review.
 */
public class HaloAuthorView extends FrameLayout {
    private final CircleImageView avatar;
    private final ImageView badge;
    private final TextView review;

    public HaloAuthorView(Context context) {
        this(context, null);
    }

    public HaloAuthorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatar = new CircleImageView(context);
        addView(avatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        badge = new ImageView(context);
        int size = Utility.dip2px(14);
        // Added after the avatar so it draws on top; its size is converted once at construction
        // with dip2px(14).
        addView(badge, new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM));
        review = new TextView(context);
        review.setText("审核中");
        review.setTextSize(10);
        review.setTextColor(Color.WHITE);
        review.setBackgroundColor(0x99000000);
        review.setGravity(Gravity.CENTER);
        review.setVisibility(GONE);
        // Added last, so when shown the strip covers both the avatar and the badge.
        addView(review, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * The avatar and, when given, the badge picture.
     */
    public void setData(String avatarUrl, @Nullable String badgeUrl) {
        ImageLoader.adapterLoadAvatar(avatar, avatarUrl);
        // Null and empty URLs both hide the badge; the visibility just set then decides whether to
        // load, so a hidden badge starts no load.
        badge.setVisibility(badgeUrl == null || badgeUrl.isEmpty() ? GONE : VISIBLE);
        if (badge.getVisibility() == VISIBLE) {
            ImageLoader.adapterLoadImg(badge, badgeUrl);
        }
    }

    public void showReview() {
        review.setVisibility(VISIBLE);
    }

    public void hideReview() {
        review.setVisibility(GONE);
    }
}
