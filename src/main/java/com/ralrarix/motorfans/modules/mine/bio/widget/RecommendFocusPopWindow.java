package com.ralrarix.motorfans.modules.mine.bio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenderen.android.util.CommonUtil;

/** After a follow from the bar: a hint that similar users are recommended under the head; a tap closes it. */
public class RecommendFocusPopWindow extends PopupWindow {

    public RecommendFocusPopWindow(Context context, AttributeSet attrs, int width, int height) {
        super(context, attrs);
        TextView hint = new TextView(context);
        int pad = CommonUtil.dpToPx(context, 12);
        hint.setPadding(pad, pad, pad, pad);
        hint.setGravity(Gravity.CENTER);
        hint.setText("关注成功，为你推荐了相似的用户");
        hint.setOnClickListener(v -> dismiss());
        setContentView(hint);
        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
    }
}
