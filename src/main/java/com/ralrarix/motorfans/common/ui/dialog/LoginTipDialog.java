/*
 * Builds and shows a two-button prompt dialog whose title, body text, button labels, hint icon and
 * close icon come from public fields, filled either by one of the constructors or by the nested
 * Builder. The fields take effect in onCreate, which inflates the layout, calls initViews to push
 * them into the views, then gives the window a transparent background and a 260 dp width. Button
 * taps go through onClick, which cancels the dialog before calling the left or right listener. The
 * abstract listener classes hold a back-reference to the dialog, set by bindDialog, so their
 * callbacks receive it.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.ui.databinding.LoginTipDialogBinding;

public class LoginTipDialog extends Dialog implements View.OnClickListener {
    public static final String DEFAULT_NEGATIVE = "取消";
    public static final String DEFAULT_POSITIVE = "确定";

    /**
     * Starts empty, but the Builder path overwrites it with the Builder's content, which stays
     * null unless content() was called; setText shows null as empty text.
     */
    public CharSequence content = "";
    public CharSequence title; // 标题。 如果为空，则隐藏
    public CharSequence strLeftBtn;
    public CharSequence strRightBtn;

    // 内容区占用空间的重心
    public int contentGravity = Gravity.START;
    /**
     * Both gravities are applied by initViews through setContentGravity and setTitleGravity.
     */
    public int titleGravity = Gravity.CENTER;
    /**
     * Only true changes anything: initViews then shows the close icon; when false, its visibility
     * is left as the layout defines it.
     */
    public boolean enableClose = false;
    public ImageView imgClose;

    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;
    public View.OnClickListener closeClickListener;

    public TextView btn_dialog_left,  // Dialog上的左右各一个按钮
            tv_dialog_title,
            tv_dialog_content,
            btn_dialog_right;

    public ImageView imgHint; // 如果有设置，则显示ICON提示
    @DrawableRes
    public Integer imgHintRes;

    /**
     * Only 0 has an effect: it zeroes the right button's layout weight. Any other value keeps the
     * weight set in the layout.
     */
    public int strBtnWeight = 1;
    /**
     * Read in onCreate and used for both the outside-touch and the back-key cancel setting.
     */
    public boolean cancelOnTouchOuter;
    /**
     * Applied to both buttons in sp, because TextView.setTextSize treats a bare number as sp; 0 or
     * less keeps the layout's text size.
     */
    @Dimension(unit = Dimension.SP)
    public int buttonTextSize = 16;


    public LoginTipDialog(Context context,
                          @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public LoginTipDialog(Context context) {
        this(context, R.style.SelectDialog);
    }

    /**
     * Copies every Builder setting onto the fields that initViews reads later.
     */
    public LoginTipDialog(Builder builder) {
        this(builder.context, builder.style);

        this.content = builder.content;
        this.title = builder.title;
        this.strLeftBtn = builder.strLeftBtn;
        this.strRightBtn = builder.strRightBtn;
        this.contentGravity = builder.contentGravity;
        this.titleGravity = builder.titleGravity;
        this.imgHintRes = builder.imgHintRes;

        // Binding gives the typed callback a reference to this dialog, so onPositiveClicked and
        // onNegativeClicked receive it as an argument.
        if (null != builder.positiveListener) {
            OnPositiveClickedListener.bindDialog(builder.positiveListener, this);
        }

        if (null != builder.negativeListener) {
            OnNegativeClickedListener.bindDialog(builder.negativeListener, this);
        }

        this.rightClickListener = builder.positiveListener;
        this.leftClickListener = builder.negativeListener;
        this.singleButtonMode = builder.singleButtonMode;

        this.strBtnWeight = builder.strBtnWeight;
        this.cancelOnTouchOuter = builder.cancelOnTouchOuter;
        this.buttonTextSize = builder.buttonTextSize;

        // The close listener is bound the same way, so its onNegativeClicked gets this dialog even
        // though the close icon does not route through onClick.
        if (null != builder.closeClickListener) {
            OnNegativeClickedListener.bindDialog(builder.closeClickListener, this);
        }
        this.closeClickListener = builder.closeClickListener;
        this.enableClose = builder.enableClose;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }


    /**
     * Both listeners must be non-null, because bindDialog writes into them without a null check.
     */
    public LoginTipDialog(Context context, CharSequence content,
                          CharSequence strLeftBtn,
                          CharSequence strRightBtn,
                          OnNegativeClickedListener negativeListener,
                          OnPositiveClickedListener positiveListener) {
        this(context);
        this.content = content;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        OnNegativeClickedListener.bindDialog(negativeListener, this);
        OnPositiveClickedListener.bindDialog(positiveListener, this);
        this.leftClickListener = negativeListener;
        this.rightClickListener = positiveListener;
    }

    /**
     * Plain listeners get no dialog reference, and the left listener stays null, so a left tap
     * only cancels the dialog.
     */
    public LoginTipDialog(Context context, CharSequence title, CharSequence content,
                          CharSequence strLeftBtn, CharSequence strRightBtn, View.OnClickListener rightClickListener) {
        this(context);
        this.title = title;
        this.content = content;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        this.rightClickListener = rightClickListener;
    }

    public LoginTipDialog(Context context, CharSequence title, CharSequence content,
                          CharSequence strLeftBtn, CharSequence strRightBtn,
                          View.OnClickListener leftClickListener, View.OnClickListener rightClickListener) {
        this(context);
        this.content = content;
        this.title = title;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        this.leftClickListener = leftClickListener;
        this.rightClickListener = rightClickListener;
    }

    /**
     * Passing null as the title makes initViews hide the title view.
     */
    public LoginTipDialog(Context context, CharSequence content,
                          CharSequence strLeftBtn, CharSequence strRightBtn, View.OnClickListener rightClickListener) {
        this(context, null, content, strLeftBtn, strRightBtn, rightClickListener);
    }


    public int singleButtonMode = 0; // 单一的按钮时使用，类似于单个按钮的模态对话框。0:表示左右结合；1: 表示显示右侧确定；2:表示显示左侧取消按钮

    /**
     * Must run after setContentView, because every findViewById here resolves against the inflated
     * layout; onCreate keeps that order.
     */
    public final void initViews() {

        RelativeLayout rootView = findViewById(R.id.rl_common_dialog);

        // 标题控件
        tv_dialog_title = findViewById(R.id.tv_dialog_title);

        // 内容控件
        tv_dialog_content = findViewById(R.id.tv_dialog_content);

        // 左侧按钮
        btn_dialog_left = findViewById(R.id.btn_dialog_left);

        // 右侧按钮
        btn_dialog_right = findViewById(R.id.btn_dialog_right);

        // 其他控件
        imgHint = findViewById(R.id.img_hint);


        /*显示标题*/
        if (TextUtils.isEmpty(title)) {
            tv_dialog_title.setVisibility(View.GONE);
        } else {
            tv_dialog_title.setVisibility(View.VISIBLE);
            tv_dialog_title.setText(title);
        }

        /*按钮文案*/
        if (TextUtils.isEmpty(strLeftBtn)) {
            // Empty or null labels fall back to the defaults, and the field itself is overwritten,
            // so later reads see the default text.
            strLeftBtn = DEFAULT_NEGATIVE;
        }

        if (TextUtils.isEmpty(strRightBtn)) {
            strRightBtn = DEFAULT_POSITIVE;
        }
        btn_dialog_left.setText(strLeftBtn);
        // For example, buttonTextSize 16 makes both buttons 16 sp, while 0 keeps the size from the
        // layout.
        if (buttonTextSize > 0) {
            btn_dialog_left.setTextSize(buttonTextSize);
        }

        btn_dialog_right.setText(strRightBtn);
        if (buttonTextSize > 0) {
            btn_dialog_right.setTextSize(buttonTextSize);
        }

        /*内容*/

        imgClose = findViewById(R.id.close);

        tv_dialog_content.setText(content);
        // Makes link spans in Spanned content respond to taps; plain text is unaffected.
        tv_dialog_content.setMovementMethod(LinkMovementMethod.getInstance()); // 内容中的链接可点击
        // Both buttons share this dialog as their listener, and onClick tells them apart by
        // identity.
        btn_dialog_left.setOnClickListener(this);
        btn_dialog_right.setOnClickListener(this);

        setContentGravity(contentGravity);
        setTitleGravity(titleGravity);

        /*按钮展示类型*/
        if (singleButtonMode == 1) {
            // Modes other than 1 and 2, including the default 0, leave both buttons' visibility as
            // the layout sets it.
            btn_dialog_left.setVisibility(View.GONE);
            btn_dialog_right.setVisibility(View.VISIBLE);
        } else if (singleButtonMode == 2) {
            btn_dialog_right.setVisibility(View.GONE);
            btn_dialog_left.setVisibility(View.VISIBLE);
        }

        /*关联图片*/
        imgHint.setVisibility(imgHintRes != null ? View.VISIBLE : View.GONE);
        if (imgHintRes != null) {
            imgHint.setImageResource(imgHintRes);
        }


        // The close icon calls closeClickListener directly, without this.cancel(), so the dialog
        // stays open unless that listener closes it, for instance through its bound dialog field.
        if (enableClose) {
            imgClose.setVisibility(View.VISIBLE);
            imgClose.setOnClickListener(closeClickListener);
        }

        if (strBtnWeight == 0) {
            // The cast requires the right button's parent to be a LinearLayout. With weight 0, the
            // button takes only the width its own layout params give it instead of sharing
            // leftover space.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btn_dialog_right.getLayoutParams();
            params.weight = 0f;
            btn_dialog_right.setLayoutParams(params);
        }

    }


    @Override
    public void onClick(View v) {
        // Cancelling first fires any cancel listener and dismisses the dialog before the button
        // callback runs, so the callback sees the dialog already closing.
        this.cancel();
        if (btn_dialog_left == v) {
            if (null != leftClickListener) {
                leftClickListener.onClick(v);
            }
        } else if (btn_dialog_right == v) {
            if (null != rightClickListener) {
                rightClickListener.onClick(v);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inflated root becomes the content view, which lets initViews find the views by id.
        LoginTipDialogBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.mdd.robotbaodian.R.layout.login_tip_dialog, null, true);

        setContentView(binding.getRoot());

        initViews();

        // Window setup failures are only logged, so the dialog still appears with the theme's
        // background and size.
        try {
            // 背景透明
            if (this.getWindow() != null)
                this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            try {
                WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
                // A fixed 260 dp, converted to pixels for the current screen, so the dialog has
                // the same physical width on any device.
                layoutParams.width = DisplayUtils.convertDpToPx(getContext(), 260f);
                this.getWindow().setAttributes(layoutParams);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            L.e(e);
        }
        this.setCanceledOnTouchOutside(cancelOnTouchOuter); // 默认点击外侧不消失
        // An outside touch cancels only a cancelable dialog, so the back key cancels it too
        // exactly when cancelOnTouchOuter is set.
        this.setCancelable(cancelOnTouchOuter);
    }

    /**
     * Sets only the left padding of the title and content in dp and resets the other three sides
     * to 0. Like the gravity setters, it needs initViews to have run first.
     */
    public void setContentPaddingLeft(int contentPadding) {
        tv_dialog_title.setPadding(Utility.dip2px(contentPadding), 0, 0, 0);
        tv_dialog_content.setPadding(Utility.dip2px(contentPadding), 0, 0, 0);
    }

    /**
     * Applies the centered window animation before show(). A null context returns silently, and
     * any exception thrown by show() is logged instead of propagated.
     */
    public void showDialog() {

        try {
            if (this.getContext() == null) {
                return;
            }
            this.getWindow().setWindowAnimations(R.style.centerDialogWindowAnim);
            this.show();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    //================================Getter & Setter & API====================================
    public TextView getBtnLeft() {
        return btn_dialog_left;
    }

    /**
     * Works only after initViews has assigned the views; before onCreate, the text views are still
     * null.
     */
    public void setContentGravity(int gravity) {
        this.tv_dialog_content.setGravity(gravity);
    }

    public void setTitleGravity(int gravity) {
        this.tv_dialog_title.setGravity(gravity);
    }

    /**
     * Collects settings through chainable setters and hands them to LoginTipDialog(Builder).
     * Unlike the field default START, content is centered by default here.
     */
    public static final class Builder {
        //======相关配置

        public final Context context;

        public int singleButtonMode = 0; // 单一的按钮时使用，类似于单个按钮的模态对话框。0:表示左右结合；1: 表示显示右侧确定；2:表示显示左侧取消按钮

        public int strBtnWeight = 1;
        //===========内容

        public CharSequence content;
        public CharSequence title; // 标题。 如果为空，则隐藏
        public CharSequence strLeftBtn;
        public CharSequence strRightBtn;

        // 内容区占用空间的重心，默认Center
        public int contentGravity = Gravity.CENTER;
        public int titleGravity = Gravity.CENTER;

        public int style = R.style.SelectDialog;
        public boolean cancelOnTouchOuter = false;
        @Dimension(unit = Dimension.SP)
        public int buttonTextSize = 16;

        @DrawableRes
        public Integer imgHintRes;

        @Nullable
        public OnNegativeClickedListener negativeListener; // 左侧回调
        @Nullable
        public OnPositiveClickedListener positiveListener; // 右侧回调
        @Nullable
        public OnContentClickedListener contentClickListener; // 内容点击回调
        @Nullable
        public OnNegativeClickedListener closeClickListener = null; // 关闭按钮点击回调。将Close按钮当左侧 按钮处理
        public boolean enableClose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder imgHintRes(@DrawableRes Integer imgRes) {
            this.imgHintRes = imgRes;
            return this;
        }

        /**
         * singleNegative and singlePositive set singleButtonMode to 2 and 1, so whichever is
         * called last decides which button is hidden.
         */
        public Builder singleNegative() {
            this.singleButtonMode = 2;
            return this;
        }

        public Builder singlePositive() {
            this.singleButtonMode = 1;
            return this;
        }

        public Builder strBtnWeight(int weight) {
            this.strBtnWeight = weight;
            return this;
        }

        public Builder buttonTextSize(@Dimension(unit = Dimension.SP) int sp) {
            this.buttonTextSize = sp;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * Writes the same two fields as negative(), so whichever of the two is called last sets
         * the left button.
         */
        public Builder contentClick(CharSequence contentHint, OnNegativeClickedListener listener) {
            this.strLeftBtn = contentHint;
            this.negativeListener = listener;
            return this;
        }

        public Builder negative(CharSequence negativeBtnHint, OnNegativeClickedListener listener) {
            this.strLeftBtn = negativeBtnHint;
            this.negativeListener = listener;
            return this;
        }

        public Builder positive(CharSequence positiveBtnHint, OnPositiveClickedListener listener) {
            this.strRightBtn = positiveBtnHint;
            this.positiveListener = listener;
            return this;
        }

        public Builder style(@StyleRes int style) {
            this.style = style;
            return this;
        }

        public Builder contentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public Builder titleGravity(int titleGravity) {
            this.titleGravity = titleGravity;
            return this;
        }

        public Builder cancelOnTouchOuter(boolean cancelOnTouchOuter) {
            this.cancelOnTouchOuter = cancelOnTouchOuter;
            return this;
        }

        /**
         * The listener is typed as a negative callback, so after binding it receives this dialog
         * in onNegativeClicked.
         */
        public Builder setEnableClose(boolean enableClose, OnNegativeClickedListener onCloseClickListener) {
            this.enableClose = enableClose;
            this.closeClickListener = onCloseClickListener;
            return this;
        }


        /**
         * Each call creates a new dialog, but the listeners are shared objects, so their dialog
         * field points at the most recently built one.
         */
        public LoginTipDialog build() {
            return new LoginTipDialog(this);
        }

    }

    /**
     * Adapts a plain click into onPositiveClicked(dialog, v). The dialog field is null until
     * bindDialog runs, so an unbound listener receives null.
     */
    public static abstract class OnPositiveClickedListener implements View.OnClickListener {
        public LoginTipDialog dialog;

        /**
         * Returns the dialog only for chaining. Binding the same listener again, whether to this
         * dialog or another, replaces the earlier reference.
         */
        public static LoginTipDialog bindDialog(OnPositiveClickedListener listener, LoginTipDialog dialog) {
            listener.dialog = dialog;
            return dialog;
        }

        @Override
        public void onClick(View v) {
            onPositiveClicked(dialog, v);
        }

        public abstract void onPositiveClicked(LoginTipDialog dialog, View v);

    }

    public static abstract class OnNegativeClickedListener implements View.OnClickListener {
        public LoginTipDialog dialog;

        public static LoginTipDialog bindDialog(OnNegativeClickedListener listener, LoginTipDialog dialog) {
            listener.dialog = dialog;
            return dialog;
        }

        @Override
        public void onClick(View v) {
            onNegativeClicked(dialog, v);
        }

        public abstract void onNegativeClicked(LoginTipDialog dialog, View v);
    }

    /**
     * Has no bindDialog helper, so its dialog field stays null unless set directly.
     */
    public static abstract class OnContentClickedListener implements View.OnClickListener {
        public LoginTipDialog dialog;

        public abstract void onContentClicked(LoginTipDialog dialog, View v);

        @Override
        public void onClick(View v) {
            onContentClicked(dialog, v);
        }
    }

}
