/*
 * Shows one of several load-more footer indicators: a loading view, a "no more" view or an error
 * view. Each indicator built from a ViewStub is inflated only the first time its state is entered.
 * switchState is the single entry point: it stores the state, hides the other views and shows the
 * one for the new state, with a flag that controls whether that view is visible. The no-more text,
 * color, arrow and listeners live in fields that are read when STATE_NO_MORE is entered, so set
 * them before switching. A caller-supplied view can replace the stubbed no-more view.
 */
package com.zenderen.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.zenderen.android.util.OnSingleClickListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoadMoreLayout extends FrameLayout {

    /**
     * These codes are only compared by equality in switchState; any other value is stored but
     * handled by the default branch, the same way as STATE_HIDE.
     */
    public static final int STATE_RESET = 0x0015;
    public static final int STATE_HIDE = 0x009E;
    public static final int STATE_LOADING = 0x037E;
    public static final int STATE_NO_MORE = 0x0283;
    public static final int STATE_ERROR = 0x025F;

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public interface OnNoMoreClickListener {
        void onNoMoreClick();
    }

    /**
     * Has source retention and declares no members, so it marks switchState parameters without
     * restricting their values at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    public OnRetryClickListener retryClickListener;
    public OnNoMoreClickListener noMoreClickListener;

    /**
     * Each stays null until its state is first shown and its stub is inflated, which is why
     * switchState null-checks them before hiding.
     */
    public View loadingView;
    public View noMoreView;
    public View errorView;

    /**
     * Read from a resource during construction, before init runs; only the three-argument
     * setNoMoreWithTextInfo replaces it.
     */
    @ColorInt
    public int noMoreTextColor = getResources().getColor(com.zenderen.android.R.color.tc_409eff);
    public String noMoreText;
    public boolean arrowVisible;
    /**
     * Starts as STATE_RESET, so the switchState(STATE_RESET) call in init hits the equal-state
     * check and returns without touching any view.
     */
    public int state = STATE_RESET;

    /**
     * Cleared by setCustomNoMoreView; when false, the no-more branch shows noMoreView directly
     * instead of going through showNoMoreView.
     */
    public boolean useDefaultNoMoreView = true;

    public LoadMoreLayout(Context context) {
        super(context);
        init();
    }

    public LoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static OnNoMoreClickListener getNoMoreClickListener(LoadMoreLayout layout) {
        return layout.noMoreClickListener;
    }

    public static OnRetryClickListener getRetryClickListener(LoadMoreLayout layout) {
        return layout.retryClickListener;
    }

    /**
     * 初始化布局
     */
    public final void init() {
        // Attaches the layout's children to this view; stub_no_more, stub_loading and stub_error
        // must come from it before any state view is shown.
        LayoutInflater.from(getContext()).inflate(R.layout.item_layout_load_more, LoadMoreLayout.this, true);
        switchState(STATE_RESET);
    }

    /**
     * Inflates the stub once, then applies the arrow flag on every call. Text, color and click
     * listener are applied only when noMoreText is non-empty, so an empty text keeps whatever the
     * text view already shows.
     */
    public final void showNoMoreView(boolean isShowText) {
        if (noMoreView == null) {
            noMoreView = ((ViewStub)findViewById(R.id.stub_no_more)).inflate();
        }

        TextView textView = noMoreView.findViewById(R.id.txt_no_more);

        ImageView vEmptyArrow = noMoreView.findViewById(R.id.vEmptyArrow);
        vEmptyArrow.setVisibility(arrowVisible ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(noMoreText)) {
            textView.setText(noMoreText);
            textView.setTextColor(noMoreTextColor);
            textView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    if (noMoreClickListener != null) {
                        noMoreClickListener.onNoMoreClick();
                    }
                }
            });
        }

        // INVISIBLE rather than GONE keeps the text's space, so the footer height does not change
        // when the text is hidden.
        textView.setVisibility(isShowText ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Added GONE so it only appears when switchState enters STATE_NO_MORE; from then on that
     * branch shows it directly instead of using the stubbed view.
     */
    public void setCustomNoMoreView(View customNoMoreView){
        customNoMoreView.setVisibility(GONE);
        addView(customNoMoreView);
        noMoreView = customNoMoreView;
        useDefaultNoMoreView = false;
    }

    public void setNoMoreWithTextInfo(String noMoreText,@ColorInt int noMoreTextColor,boolean arrowVisible){
        this.noMoreText = noMoreText;
        this.noMoreTextColor = noMoreTextColor;
        this.arrowVisible = arrowVisible;
    }

    /**
     * Leaves noMoreTextColor as it was.
     */
    public void setNoMoreWithTextInfo(String noMoreText,boolean arrowVisible){
        this.noMoreText = noMoreText;
        this.arrowVisible = arrowVisible;
    }

    public void setOnNoMoreClickListener(OnNoMoreClickListener listener){
        this.noMoreClickListener = listener;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener){
        this.retryClickListener = listener;
    }


    public void switchState(@State int state) {
        switchState(state, true);
    }

    /**
     * Re-requesting the current state returns early, with two exceptions. STATE_LOADING still
     * re-applies the visibility flag: if the state is already LOADING, switchState(LOADING, false)
     * hides loadingView and returns. STATE_NO_MORE always re-runs its branch, so new text or
     * listeners take effect.
     */
    public void switchState(@State int state, boolean isShowText) {

        //如果期望的状态和现在一样，除无更多状态外不用处理
        if (this.state == state) {
            //loading状态下检查是否需要显示
            if (state == STATE_LOADING) {
                if (loadingView != null) {
                    loadingView.setVisibility(isShowText ? VISIBLE : GONE);
                }
            }
            if (state != STATE_NO_MORE) {
                return;
            }
        }

        this.state = state;

        switch (state) {
            case STATE_RESET:

                // The states that clear it leave clicks to the inner views only.
                setOnClickListener(null);

                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }
                if (noMoreView != null) {
                    noMoreView.setVisibility(View.GONE);
                }
                if (errorView != null) {
                    errorView.setVisibility(GONE);
                }

                break;
            // Unlike RESET, this keeps noMoreView INVISIBLE, so its space is still reserved.
            case STATE_HIDE:
            default:

                setOnClickListener(null);

                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }
                if (noMoreView != null) {
                    noMoreView.setVisibility(View.INVISIBLE);
                }
                if (errorView != null) {
                    errorView.setVisibility(GONE);
                }

                break;
            case STATE_LOADING:
                setOnClickListener(null);

                if (noMoreView != null) {
                    noMoreView.setVisibility(View.GONE);
                }
                if (errorView != null) {
                    errorView.setVisibility(GONE);
                }
                if (loadingView == null) {
                    loadingView = ((ViewStub) findViewById(R.id.stub_loading)).inflate();
                }

                loadingView.setVisibility(isShowText ? VISIBLE : GONE);

                break;
            case STATE_NO_MORE:
                setOnClickListener(null);

                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }

                if (errorView != null) {
                    errorView.setVisibility(GONE);
                }

                if (useDefaultNoMoreView) {
                    showNoMoreView(isShowText);
                } else {
                    // A fresh single-click wrapper is set on each entry. It reads
                    // noMoreClickListener at click time, so a listener set later still applies.
                    noMoreView.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onClicked(View v) {
                            if (noMoreClickListener != null) {
                                noMoreClickListener.onNoMoreClick();
                            }
                        }
                    });
                    noMoreView.setVisibility(isShowText ? VISIBLE : INVISIBLE);
                }
                break;
            case STATE_ERROR:

                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (noMoreView != null) {
                    noMoreView.setVisibility(View.GONE);
                }

                // The retry handler is wired only when the stub is first inflated. On click it
                // switches to STATE_LOADING first and then calls retryClickListener, read at click
                // time, so the callback runs with the footer already loading.
                if (errorView == null) {
                    errorView = ((ViewStub) findViewById(R.id.stub_error)).inflate();
                    TextView textView = errorView.findViewById(R.id.txt_no_more);
                    textView.setText("点击重试");
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchState(STATE_LOADING);
                            if (retryClickListener != null) {
                                retryClickListener.onRetryClick();
                            }
                        }
                    });
                }
                errorView.setVisibility(isShowText ? VISIBLE : GONE);
                break;
        }
    }
}
