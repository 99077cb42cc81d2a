/*
 * A small dialog stating how many likes a user has got. It has a message line and a button that
 * dismisses it. The first constructor shows the count at once when given a user. The second starts
 * with an empty message, fetches the account's own profile, and fills the count in when it
 * answers. Dismissing cancels that fetch.
 */
package com.ralrarix.motorfans.modules.mine.index.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBioEntity;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity;

import io.reactivex.disposables.Disposable;

/** How many likes the user's publishes got ("from": the page that opened it, userId: the user). */
public class PraiseDialog extends Dialog {
    /**
     * The message line; showCount rewrites it, both at construction and when the fetch answers.
     */
    private final TextView text;
    /**
     * Set only by the account constructor, and null otherwise.
     */
    private Disposable request;

    public PraiseDialog(@NonNull Context context, UserBriefEntity user, String from, String userId) {
        super(context);
        int pad = CommonUtil.dpToPx(context, 20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(pad, pad, pad, pad);
        text = new TextView(context);
        // With a null user the message stays empty until a count is shown.
        if (user != null) showCount(user);
        content.addView(text);
        TextView ok = new TextView(context);
        ok.setText("知道了");
        ok.setPadding(pad, pad, pad, 0);
        ok.setOnClickListener(v -> dismiss());
        content.addView(ok);
        setContentView(content);
    }

    /** The logged-in account's likes (the mine tab): the count comes from the account's profile. */
    public PraiseDialog(@NonNull Context context, UserInfoEntity user, String from) {
        // A null user is passed, so the message is empty until the profile answers.
        this(context, null, from, String.valueOf(user.getUid()));
        request = AccountApi.Manager.getApi().fetchUserBio(user.getUid(), user.getUid())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<UserBioEntity>() {
                    @Override
                    public void onSuccess(UserBioEntity data) {
                        // A failed or empty answer leaves the message empty.
                        if (data != null && data.user != null) showCount(data.user);
                    }
                });
    }

    private void showCount(UserBriefEntity user) {
        // The message is the user's name, quoted, then the praise count.
        text.setText("“" + user.getUserName() + "”共获得" + user.getPraiseTimes() + "个赞");
    }

    @Override
    public void dismiss() {
        // Disposing here keeps a late answer from writing into a dismissed dialog.
        if (request != null) request.dispose();
        super.dismiss();
    }
}
