package com.ralrarix.motorfans.modules.mine.bio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity;
import com.ralrarix.motorfans.view.FollowStatusView;

/**
 * The user page's bar: back, and at the right the edit button (own page) or the follow button, then "more".
 * Normal (over the header) it shows back and more; collapsed it adds the name and the follow or edit button.
 */
public class BioToolBar extends FrameLayout {
    public final ImageView moreView;
    private final ImageView backView;
    private final TextView nameView;
    private final TextView editView;
    private final FollowStatusView followStatusView;
    private boolean isMyself;
    private boolean collapsed;

    public BioToolBar(Context context) {
        this(context, null);
    }

    public BioToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = CommonUtil.dpToPx(context, 44);
        backView = new ImageView(context);
        addView(backView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        nameView = new TextView(context);
        nameView.setTextSize(16f);
        nameView.setSingleLine(true);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        editView = new TextView(context);
        editView.setText("编辑资料");
        right.addView(editView);
        followStatusView = new FollowStatusView(context);
        right.addView(followStatusView);
        moreView = new ImageView(context);
        moreView.setImageResource(com.ralrarix.motorfans.R.drawable.bio_icon_more);
        right.addView(moreView, new LinearLayout.LayoutParams(size, size));
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        asNormal();
    }

    public void asNormal() {
        collapsed = false;
        update();
    }

    public void asCollapsed() {
        collapsed = true;
        update();
    }

    public void setIsMyself(boolean isMyself) {
        this.isMyself = isMyself;
        update();
    }

    private void update() {
        nameView.setVisibility(collapsed ? VISIBLE : INVISIBLE);
        editView.setVisibility(collapsed && isMyself ? VISIBLE : GONE);
        followStatusView.setVisibility(collapsed && !isMyself ? VISIBLE : GONE);
    }

    public void refreshData(UserBriefEntity user) {
        if (user == null) return;
        nameView.setText(user.getUserName());
        followStatusView.setStatusAdd(user.getFollowType());
    }

    public FollowStatusView getFollowStatusView() {
        return followStatusView;
    }

    public void displayBack(@DrawableRes int icon, View.OnClickListener listener) {
        backView.setImageResource(icon);
        backView.setOnClickListener(listener);
    }

    public void setOnEditClickListener(View.OnClickListener listener) {
        editView.setOnClickListener(listener);
    }

    public void setOnMoreClickListener(View.OnClickListener listener) {
        moreView.setOnClickListener(listener);
    }

    public void hideMore() {
        moreView.setVisibility(GONE);
    }

    public void showMore() {
        moreView.setVisibility(VISIBLE);
    }

    /** The bar has no search entry once the page has its tabs. */
    public void dismissSearch() {
    }
}
