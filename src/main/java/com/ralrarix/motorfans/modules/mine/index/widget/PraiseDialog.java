package com.ralrarix.motorfans.modules.mine.index.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity;

/** How many likes the user's publishes got ("from": the page that opened it, userId: the user). */
public class PraiseDialog extends Dialog {

    public PraiseDialog(@NonNull Context context, UserBriefEntity user, String from, String userId) {
        super(context);
        int pad = CommonUtil.dpToPx(context, 20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setText("“" + user.getUserName() + "”共获得" + user.getPraiseTimes() + "个赞");
        content.addView(text);
        TextView ok = new TextView(context);
        ok.setText("知道了");
        ok.setPadding(pad, pad, pad, 0);
        ok.setOnClickListener(v -> dismiss());
        content.addView(ok);
        setContentView(content);
    }
}
