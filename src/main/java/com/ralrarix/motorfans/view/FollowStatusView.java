/*
 * Shows a follow button with three states held in status: 0 followed, 1 mutual follow and 2 not
 * followed. Each status setter writes status and sets a label. It then lets the current FullConfig
 * apply the text color, background and size for that status, and finally passes the TextView to
 * customUIDecor, which can override that styling. Clicks read status: 0 and 1 lead to
 * onUnFollowClicked and 2 to onFollowClicked, each only after a login check. setConfig redraws the
 * current status with a new config, while setTextColor only swaps the config in for the next
 * redraw.
 */
package com.ralrarix.motorfans.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.ui.R;

import kotlin.jvm.functions.Function2;

/**
 * Desc: 关注/取消关注 UI封装，统一样式
 */
public class FollowStatusView extends FrameLayout {

    /**
     * Starts at 2, but nothing styles the text at construction, so the layout's own look shows
     * until setStatus, setConfig or a status setter runs. Only 0, 1 and 2 have meaning to
     * setStatus and the click handler.
     */
    public int status = 2;

    /**
     * The presets are public, mutable and shared. setConfig stores the reference, so changing a
     * field here changes every view using this preset at its next redraw.
     */
    public static FullConfig UserBioType = FullConfig.newBuilder()
            .unFollowedTextColor(com.ralrarix.mtvideo.R.color.black)
            .unFollowedBackground(R.drawable.bg_short_topic_detail_followed_view)
            .followedTextColor(com.zenderen.android.R.color.white_transparent_80p)
            .followedBackground(R.drawable.bg_short_topic_detail_unfollowed_view)
            .eachFollowedTextColor(com.zenderen.android.R.color.white_transparent_80p)
            .eachFollowedBackground(R.drawable.bg_short_topic_detail_unfollowed_view)
            .textSize(12)
            .build();

    public static FullConfig followTabRecType = FullConfig.newBuilder()
            .unFollowedTextColor(com.ralrarix.mtvideo.R.color.white)
            .unFollowedBackground(R.drawable.bg_1c2430_radius_3)
            .followedTextColor(com.zenderen.android.R.color.cf5f5f8)
            .followedBackground(com.ralrarix.motorfans.R.drawable.shape_stroke_eaeaea_radius_3dp)
            .eachFollowedTextColor(com.zenderen.android.R.color.cf5f5f8)
            .eachFollowedBackground(com.ralrarix.motorfans.R.drawable.shape_stroke_eaeaea_radius_3dp)
            .textSize(12)
            .build();

    /**
     * Unlike the other presets it sets textUnFollow, so the not-followed state reads +关注 instead
     * of 关注.
     */
    public static FullConfig ShortTopicDetailType = FullConfig.newBuilder()
            .unFollowedTextColor(com.zenderen.android.R.color.ccccccc)
            .unFollowedBackground(com.ralrarix.motorfans.R.drawable.shape_111_radius_max)
            .followedTextColor(com.zenderen.android.R.color.ceaeaea)
            .followedBackground(R.drawable.shape_change_next_bg)
            .eachFollowedTextColor(com.ralrarix.mtvideo.R.color.white)
            .eachFollowedBackground(R.drawable.shape_26ffffff_radius_max)
            .textSize(12)
            .textUnFollow("+关注")
            .build();

    @SuppressWarnings({"unused"})
    public static FullConfig YellowType = FullConfig.newBuilder()
            .unFollowedTextColor(com.ralrarix.mtvideo.R.color.white)
            .unFollowedBackground(R.drawable.shape_attention_all)
            .followedTextColor(com.zenderen.android.R.color.ccccccc)
            .followedBackground(R.drawable.shape_change_next_bg)
            .eachFollowedTextColor(com.zenderen.android.R.color.ccccccc)
            .eachFollowedBackground(R.drawable.shape_change_next_bg)
            .textSize(12)
            .build();

    public static FullConfig typeEMShortTopic = FullConfig.newBuilder()
            .unFollowedTextColor(com.zenderen.android.R.color.c26CC92)
            .unFollowedBackground(R.drawable.shape_stroke_26cc92_2px_radius_max)
            .followedTextColor(com.mdd.robotbaodian.R.color.colorTextHint)
            .followedBackground(R.drawable.bg_unfollowed_view)
            .eachFollowedTextColor(com.zenderen.android.R.color.c1c2430)
            .eachFollowedBackground(R.drawable.bg_followed_view_em)
            .textSize(12)
            .build();

    /**
     * Starts as the ColorConfig default and must not be null, because every status setter calls
     * apply on it whenever the TextView exists.
     */
    @NonNull
    public FullConfig config = ColorConfig.DEFAULT_CONFIG;

    public TextView statusText;                                         //关注状态，是、否
    public OnViewClickListener viewClickListener;
    /**
     * Called after the config is applied, with the TextView and the new status, so whatever it
     * sets wins over the config.
     */
    @Nullable
    public Function2<TextView, Integer, Object> customUIDecor;

    public FollowStatusView(Context context) {
        this(context, null);
    }

    public FollowStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here, so the layout is inflated on every
     * construction path.
     */
    public FollowStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Attaching to this view makes the inflated layout a child of the frame. The TextView with
        // id text must exist in it, or statusText is null and all styling is skipped.
        View contentView = LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.view_follow_status, this, true);
        statusText = contentView.findViewById(com.ralrarix.motorfans.R.id.text);
        setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {

                // Values other than 0, 1 and 2 match no case, and the click does nothing.
                switch (status) {
                    case 0:
                    case 1:

                        // A logged-out user is sent to login, and the listener is not told about
                        // the click at all.
                        if (!Utility.checkHasLogin()) {
                            Utility.startLogin(getContext());
                            return;
                        }

                        if (viewClickListener != null) {
                            viewClickListener.onUnFollowClicked(FollowStatusView.this);
                        }
                        break;

                    case 2:

                        // Fires before the login check, so it is called even when the user is
                        // logged out and onFollowClicked never follows. For example, status 2
                        // while logged out gives onBeforeFollowActionEvent, then the login screen.
                        if (viewClickListener != null) {
                            viewClickListener.onBeforeFollowActionEvent();
                        }

                        if (!Utility.checkHasLogin()) {
                            Utility.startLogin(getContext());
                            return;
                        }

                        if (viewClickListener != null) {
                            viewClickListener.onFollowClicked(FollowStatusView.this);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Re-runs setStatus with the current status so the new colors show at once. For example,
     * status 1 with typeEMShortTopic gives 相互关注 in c1c2430 on bg_followed_view_em.
     */
    public void setConfig(@NonNull FullConfig config) {
        this.config = config;
        setStatus(getStatus());
    }

    public int getStatus() {
        return status;
    }

    //2默认是未关注
    public void setStatus(int status) {
        // Unknown values leave both status and the view unchanged, so setStatus(5) does nothing.
        // The assignment after each setter repeats what that setter already stored.
        switch (status) {
            case 0:
                setStatusFollow();
                this.status = 0;
                break;
            case 1:
                setStatusFollowEach();
                this.status = 1;
                break;
            case 2:
                setStatusUnFollow();
                this.status = 2;
                break;
        }
    }

    /**
     * Same as setStatus, except that status 2 goes through setStatusUnFollowAdd.
     */
    public void setStatusAdd(int status) {
        switch (status) {
            case 0:
                setStatusFollow();
                this.status = 0;
                break;
            case 1:
                setStatusFollowEach();
                this.status = 1;
                break;
            case 2:
                setStatusUnFollowAdd();
                this.status = 2;
                break;
        }
    }

    public void setCustomUIDecor(Function2<TextView, Integer, Object> customUIDecor) {
        this.customUIDecor = customUIDecor;
    }

    public void setOnViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * Only replaces the config, so the view keeps its old look until the next status change or
     * setConfig call.
     */
    public void setTextColor(@NonNull ColorConfig config) {
        this.config = config;
    }

    /*************************************************************************
     ****************************** Status Method ****************************
     ************************************************************************/

    public void setStatusFollow() {
        // status is written before apply, so the config and customUIDecor both see the new value.
        status = 0;
        if (null != statusText) {
            statusText.setText("已关注");
            config.apply(status, statusText);
        }

        // Runs even when statusText is null, so the decorator must accept a null TextView.
        if (null != customUIDecor) {
            customUIDecor.invoke(statusText, status);
        }
    }

    public void setStatusFollowEach() {
        status = 1;
        if (null != statusText) {
            statusText.setText("相互关注");
            config.apply(status, statusText);
        }

        if (null != customUIDecor) {
            customUIDecor.invoke(statusText, status);
        }
    }

    /**
     * No label is set here because apply writes the not-followed label itself for status 2.
     */
    public void setStatusUnFollow() {
        status = 2;
        if (null != statusText) {
            config.apply(status, statusText);
        }

        if (null != customUIDecor) {
            customUIDecor.invoke(statusText, status);
        }
    }

    public void setStatusUnFollowAdd() {
        status = 2;
        if (null != statusText) {
            statusText.setText("+关注");
            config.apply(status, statusText);
        }

        if (null != customUIDecor) {
            customUIDecor.invoke(statusText, status);
        }
    }

    /**
     * The view never changes its own status on click; only a later setStatus or status setter call
     * updates it.
     */
    public interface OnViewClickListener {
        /**
         * 点击关注
         */
        void onFollowClicked(FollowStatusView v);

        /**
         * 取消关注
         */
        void onUnFollowClicked(FollowStatusView v);

        /**
         * Called on each click while not followed, before the login check.
         */
        void onBeforeFollowActionEvent();
    }

    /**
     * A FullConfig where only the not-followed and followed text colors are chosen. The mutual
     * text color and all three backgrounds are fixed, textSize stays 12 and textUnFollow stays
     * null, so the not-followed label is 关注.
     */
    public static final class ColorConfig extends FullConfig {
        /**
         * Starting config of every FollowStatusView.
         */
        public static final ColorConfig DEFAULT_CONFIG = new ColorConfig(com.ralrarix.mtvideo.R.color.white,
                com.mdd.robotbaodian.R.color.colorTextHint);

        public ColorConfig(int unFollowedTextColor, int followedTextColor) {
            super(unFollowedTextColor,
                    followedTextColor,
                    com.zenderen.android.R.color.c1c2430,
                    R.drawable.shape_1c2430_radius_3,
                    R.drawable.bg_unfollowed_view_em,
                    R.drawable.bg_followed_view_em2);
        }
    }

    /**
     * Holds one text color and one background per status, plus a text size and an optional
     * not-followed label, and apply is the only method that reads them. Colors are color resource
     * ids and backgrounds are drawable resource ids, resolved at apply time against the TextView's
     * context.
     */
    public static class FullConfig {


        @ColorRes
        public int unFollowedTextColor;
        @ColorRes
        public int followedTextColor;
        @ColorRes
        public int eachFollowedTextColor;

        @DrawableRes
        public int unFollowedBackground;
        @DrawableRes
        public int followedBackground;
        @DrawableRes
        public int eachFollowedBackground;

        @Dimension(unit = Dimension.SP)
        public int textSize = 12;

        @Nullable
        public String textUnFollow;


        /**
         * Leaves textSize at its default of 12 and textUnFollow null.
         */
        public FullConfig(int unFollowedTextColor, int followedTextColor, int eachFollowedTextColor, int unFollowedBackground, int followedBackground, int eachFollowedBackground) {
            this.unFollowedTextColor = unFollowedTextColor;
            this.followedTextColor = followedTextColor;
            this.eachFollowedTextColor = eachFollowedTextColor;
            this.unFollowedBackground = unFollowedBackground;
            this.followedBackground = followedBackground;
            this.eachFollowedBackground = eachFollowedBackground;
        }

        public FullConfig(Builder builder) {
            unFollowedTextColor = builder.unFollowedTextColor;
            followedTextColor = builder.followedTextColor;
            eachFollowedTextColor = builder.eachFollowedTextColor;
            unFollowedBackground = builder.unFollowedBackground;
            followedBackground = builder.followedBackground;
            eachFollowedBackground = builder.eachFollowedBackground;
            textSize = builder.textSize;
            textUnFollow = builder.textUnFollow;
        }

        /**
         * Leaves all resource ids at 0 and textSize at 12.
         */
        public FullConfig() {
        }

        /**
         * Picks the color and background pair by status, then sets the size for every status; it
         * does nothing for a null TextView.
         */
        public void apply(int status, TextView tv) {
            if (tv == null) {
                return;
            }
            // Only the not-followed branch sets text, so for 0 and 1 the caller must set the label
            // first.
            if (status == 2) {
                if (!TextUtils.isEmpty(textUnFollow)){
                    tv.setText(textUnFollow);
                }else {
                    tv.setText("关注");
                }
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), unFollowedTextColor));
                tv.setBackgroundResource(unFollowedBackground);
            } else if (status == 0) {
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), followedTextColor));
                tv.setBackgroundResource(followedBackground);
            } else {
                // Any status other than 0 or 2 gets the mutual-follow style, not just 1.
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), eachFollowedTextColor));
                tv.setBackgroundResource(eachFollowedBackground);
            }
            // TextView.setTextSize with a plain number uses sp units, matching the annotation, so
            // 12 means 12sp.
            tv.setTextSize(textSize);
        }

        public static Builder newBuilder() {
            return new Builder();
        }


        /**
         * Each setter stores one value and returns the same builder, and build copies all eight
         * values into a new FullConfig. A builder can therefore be reused without affecting
         * configs already built. Any color or background left unset stays 0.
         */
        public static final class Builder {
            public int unFollowedTextColor;
            public int followedTextColor;
            public int eachFollowedTextColor;
            public int unFollowedBackground;
            public int followedBackground;
            public int eachFollowedBackground;
            public String textUnFollow;

            @Dimension(unit = Dimension.SP)
            public int textSize = 12;

            public Builder() {
            }

            public Builder unFollowedTextColor(int val) {
                unFollowedTextColor = val;
                return this;
            }

            public Builder followedTextColor(int val) {
                followedTextColor = val;
                return this;
            }

            public Builder eachFollowedTextColor(int val) {
                eachFollowedTextColor = val;
                return this;
            }

            public Builder unFollowedBackground(int val) {
                unFollowedBackground = val;
                return this;
            }

            public Builder followedBackground(int val) {
                followedBackground = val;
                return this;
            }

            public Builder eachFollowedBackground(int val) {
                eachFollowedBackground = val;
                return this;
            }

            public Builder textSize(@Dimension(unit = Dimension.SP) int val) {
                textSize = val;
                return this;
            }

            /**
             * A null or empty value falls back to 关注, since apply checks it with
             * TextUtils.isEmpty.
             */
            public Builder textUnFollow(String val) {
                textUnFollow = val;
                return this;
            }

            public FullConfig build() {
                return new FullConfig(this);
            }
        }
    }
}
