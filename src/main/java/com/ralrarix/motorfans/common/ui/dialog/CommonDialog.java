/*
 * Builds and shows the confirm dialog from public fields set through a constructor or through the
 * Builder. The Builder also hands the new dialog to OnPositiveClickedListener and
 * OnNegativeClickedListener, so their callbacks receive it. onCreate pushes the fields into the
 * common_dialog layout, onClick routes each tap to the button's listener, and showDialog turns a
 * failing show into a log entry.
 */
package com.ralrarix.motorfans.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.zenderen.android.log.L;

/**
 * The app's confirm dialog: an optional title, the content, and a left (negative) and right
 * (positive) button. A button click closes the dialog and then runs its listener. Fields are read
 * in onCreate, so set them before the first show.
 */
public class CommonDialog extends Dialog implements View.OnClickListener {
    /**
     * Used by onCreate when a button's text is null or empty.
     */
    public static final String DEFAULT_NEGATIVE = "取消";
    public static final String DEFAULT_POSITIVE = "确定";

    public CharSequence content = "";
    public CharSequence title;
    public CharSequence strLeftBtn;
    public CharSequence strRightBtn;
    public int contentGravity = Gravity.CENTER;
    /**
     * 0 both buttons, 1 only the right one, 2 only the left one.
     */
    public int singleButtonMode = 0;
    /**
     * 0 keeps the layout's own right button look. Any other value also turns the right button's
     * text white.
     */
    @DrawableRes
    public int rightBtnBackground;
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;
    /**
     * These stay null until onCreate runs, so getBtnLeft returns null before the first show.
     */
    public TextView btnLeft, btnRight, tvTitle, tvContent;

    public CommonDialog(Context context) {
        this(context, R.style.SelectDialog);
    }

    public CommonDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public CommonDialog(Context context, CharSequence content, CharSequence strLeftBtn, CharSequence strRightBtn,
                        View.OnClickListener rightClickListener) {
        // With no left listener, the left button only closes the dialog.
        this(context, null, content, strLeftBtn, strRightBtn, null, rightClickListener);
    }

    public CommonDialog(Context context, CharSequence title, CharSequence content, CharSequence strLeftBtn,
                        CharSequence strRightBtn, View.OnClickListener rightClickListener) {
        this(context, title, content, strLeftBtn, strRightBtn, null, rightClickListener);
    }

    public CommonDialog(Context context, CharSequence content, CharSequence strLeftBtn, CharSequence strRightBtn,
                        View.OnClickListener leftClickListener, View.OnClickListener rightClickListener) {
        this(context, null, content, strLeftBtn, strRightBtn, leftClickListener, rightClickListener);
    }

    public CommonDialog(Context context, CharSequence title, CharSequence content, CharSequence strLeftBtn,
                        CharSequence strRightBtn, View.OnClickListener leftClickListener,
                        View.OnClickListener rightClickListener) {
        // Every field-setting constructor goes through here, so all of them use the SelectDialog
        // theme.
        this(context);
        this.title = title;
        this.content = content;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        this.leftClickListener = leftClickListener;
        this.rightClickListener = rightClickListener;
    }

    public CommonDialog(Builder builder) {
        this(builder.context, builder.title, builder.content, builder.strLeftBtn, builder.strRightBtn,
                builder.negativeListener, builder.positiveListener);
        contentGravity = builder.contentGravity;
        singleButtonMode = builder.singleButtonMode;
        rightBtnBackground = builder.rightBtnBackground;
        // The back reference is set each time a dialog is built, so a listener reused in two
        // builders points at the last dialog built.
        if (builder.negativeListener instanceof OnNegativeClickedListener) {
            ((OnNegativeClickedListener) builder.negativeListener).dialog = this;
        }
        if (builder.positiveListener instanceof OnPositiveClickedListener) {
            ((OnPositiveClickedListener) builder.positiveListener).dialog = this;
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog);
        tvTitle = findViewById(R.id.tv_dialog_title);
        tvContent = findViewById(R.id.tv_dialog_content);
        btnLeft = findViewById(R.id.btn_dialog_left);
        btnRight = findViewById(R.id.btn_dialog_right);
        // The title row is removed entirely when the title is null or empty, not just left blank.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        tvContent.setText(content);
        // Needed so that clickable spans inside the content react to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        setContentGravity(contentGravity);
        btnLeft.setText(TextUtils.isEmpty(strLeftBtn) ? DEFAULT_NEGATIVE : strLeftBtn);
        btnRight.setText(TextUtils.isEmpty(strRightBtn) ? DEFAULT_POSITIVE : strRightBtn);
        if (rightBtnBackground != 0) {
            btnRight.setBackgroundResource(rightBtnBackground);
            btnRight.setTextColor(Color.WHITE);
        }
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        // Mode 1 hides the left button and mode 2 hides the right one. Any other value shows both.
        // The Builder can only set 1.
        btnLeft.setVisibility(singleButtonMode == 1 ? View.GONE : View.VISIBLE);
        btnRight.setVisibility(singleButtonMode == 2 ? View.GONE : View.VISIBLE);
        // The transparent background lets only the layout's own background show. The width is
        // fixed at 280dp, converted to pixels for the screen's density.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = DisplayUtils.convertDpToPx(getContext(), 280f);
            getWindow().setAttributes(lp);
        }
        // Outside taps do nothing. A button or the back key still closes the dialog.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // cancel is called before the listener, so the listener may open another dialog. Using
        // cancel also fires any OnCancelListener on the dialog for button taps.
        cancel();
        // Only the two buttons use this listener, so any view that is not btnLeft is taken as the
        // right button.
        View.OnClickListener listener = v == btnLeft ? leftClickListener : rightClickListener;
        if (listener != null) {
            listener.onClick(v);
        }
    }

    /**
     * Shows the dialog; a failure (such as a finished activity) is only logged.
     */
    public void showDialog() {
        try {
            if (getWindow() != null) {
                getWindow().setWindowAnimations(R.style.centerDialogWindowAnim);
            }
            show();
        } catch (Exception e) {
            L.e(e);
        }
    }

    public TextView getBtnLeft() {
        return btnLeft;
    }

    /**
     * Stored so that onCreate applies it on the first show. After that it also changes the visible
     * content at once.
     */
    public void setContentGravity(int gravity) {
        contentGravity = gravity;
        if (tvContent != null) {
            tvContent.setGravity(gravity);
        }
    }

    public static final class Builder {
        public final Context context;
        public CharSequence title, content, strLeftBtn, strRightBtn;
        public int contentGravity = Gravity.CENTER;
        public int singleButtonMode;
        @DrawableRes
        public int rightBtnBackground;
        public View.OnClickListener negativeListener, positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder contentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }

        /**
         * The cast selects the plain overload, and CommonDialog(Builder) later recognises the type
         * and links the dialog.
         */
        public Builder negative(CharSequence text, OnNegativeClickedListener listener) {
            return negative(text, (View.OnClickListener) listener);
        }

        public Builder negative(CharSequence text, View.OnClickListener listener) {
            this.strLeftBtn = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder positive(CharSequence text, OnPositiveClickedListener listener) {
            return positive(text, (View.OnClickListener) listener);
        }

        public Builder positive(CharSequence text, View.OnClickListener listener) {
            this.strRightBtn = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder singlePositive() {
            this.singleButtonMode = 1;
            return this;
        }

        public Builder bgRightBtn(@DrawableRes int background) {
            this.rightBtnBackground = background;
            return this;
        }

        /**
         * Only creates the dialog. The caller still calls showDialog.
         */
        public CommonDialog build() {
            return new CommonDialog(this);
        }
    }

    /**
     * Gets the dialog it belongs to; the Builder sets it.
     */
    public static abstract class OnPositiveClickedListener implements View.OnClickListener {
        /**
         * Stays null when the listener is passed to a plain constructor instead of the Builder,
         * and onPositiveClicked then receives null.
         */
        public CommonDialog dialog;

        @Override
        public void onClick(View v) {
            onPositiveClicked(dialog, v);
        }

        public abstract void onPositiveClicked(CommonDialog dialog, View view);
    }

    public static abstract class OnNegativeClickedListener implements View.OnClickListener {
        public CommonDialog dialog;

        @Override
        public void onClick(View v) {
            onNegativeClicked(dialog, v);
        }

        public abstract void onNegativeClicked(CommonDialog dialog, View view);
    }
}
