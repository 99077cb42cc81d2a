/*
 * Manages a full-size overlay with one lazily inflated child page per state; show makes one page
 * visible, hides the rest and raises the overlay, while showContent only hides the overlay. Text
 * and image set before a page exists are stored and applied when it is inflated, and applied at
 * once if it already exists. Swapping a layout drops the old page so that the new one takes its
 * place.
 */
package com.zenderen.android.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.zenderen.android.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Covers a container with its loading, empty or error page, or steps aside for the content. The
 * pages are inflated the first time they are needed.
 */
public class StateView extends FrameLayout {

    public static final int STATE_CONTENT = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_LOADING = 4;

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    @LayoutRes
    private int emptyResource = R.layout.base_empty_view;
    @LayoutRes
    private int errorResource = R.layout.base_error_view;
    private View emptyView, errorView, loadingView;
    private CharSequence emptyText, errorText;
    private int emptyImage, errorImage;
    private OnRetryClickListener retryClickListener;

    public StateView(Context context) {
        super(context);
        // Hidden until a page is shown; clickable so that taps on a shown page don't fall through
        // to the content beneath.
        setVisibility(GONE);
        setClickable(true);
    }

    /**
     * Adds a state view over the whole of the given container, which must be a ViewGroup.
     */
    public static StateView bind(View container) {
        // The cast fails with ClassCastException for a plain View. Added last with MATCH_PARENT,
        // the overlay is drawn above the container's other children.
        StateView stateView = new StateView(container.getContext());
        ((ViewGroup) container).addView(stateView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    public void setState(@State int state) {
        switch (state) {
            case STATE_ERROR:
                showError();
                break;
            case STATE_EMPTY:
                showEmpty();
                break;
            case STATE_LOADING:
                showLoading();
                break;
            // Any value other than 1, 2 or 4 hides the overlay, so 3 shows the content.
            default:
                showContent();
        }
    }

    public View showLoading() {
        if (loadingView == null) {
            loadingView = inflate(R.layout.base_loading_view);
        }
        return show(loadingView);
    }

    public View showEmpty() {
        return show(getEmptyView());
    }

    public View showError() {
        initErrorView();
        return show(errorView);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public View getEmptyView() {
        if (emptyView == null) {
            emptyView = inflate(emptyResource);
            applyStyle(emptyView, R.id.text_empty, emptyText, emptyImage);
        }
        return emptyView;
    }

    public void initErrorView() {
        if (errorView == null) {
            errorView = inflate(errorResource);
            applyStyle(errorView, R.id.text_error, errorText, errorImage);
            // The listener is read at click time, so it may be set after the page exists; with
            // none a tap does nothing, otherwise the loading page shows before the retry starts.
            errorView.setOnClickListener(v -> {
                if (retryClickListener != null) {
                    showLoading();
                    retryClickListener.onRetryClick();
                }
            });
        }
    }

    public View getErrorView() {
        // Null until showError or initErrorView has inflated the page, and again after
        // setErrorResource.
        return errorView;
    }

    public StateView setEmptyResource(@LayoutRes int layout) {
        emptyResource = layout;
        // drop returns null, so the field is cleared in the same step as the old page leaves the
        // hierarchy.
        emptyView = drop(emptyView);
        getEmptyView(); // inflated now, so that callers can reach its views
        return this;
    }

    /**
     * Moves the pages down by the given pixels.
     */
    public StateView overrideMarginTop(int px) {
        // Padding, not a margin: the overlay still covers the top strip with its background while
        // its pages start px lower.
        setPadding(getPaddingLeft(), px, getPaddingRight(), getPaddingBottom());
        return this;
    }

    /** The same as overrideMarginTop, for callers that set it in place. */
    public void setTopMargin(int px) {
        overrideMarginTop(px);
    }

    public void setErrorResource(@LayoutRes int layout) {
        errorResource = layout;
        // Unlike setEmptyResource, the new error page is inflated only on the next showError or
        // initErrorView.
        errorView = drop(errorView);
    }

    public void setEmptyViewText(CharSequence text) {
        emptyText = text;
        if (emptyView != null) {
            // Image 0 leaves the page's current image in place, because applyStyle skips a zero
            // image.
            applyStyle(emptyView, R.id.text_empty, text, 0);
        }
    }

    public void setEmptyViewStyle(CharSequence text, @DrawableRes int image) {
        emptyText = text;
        emptyImage = image;
        if (emptyView != null) {
            applyStyle(emptyView, R.id.text_empty, text, image);
        }
    }

    public void setEmptyViewStyle(@StringRes int text, @DrawableRes int image) {
        setEmptyViewStyle(getContext().getString(text), image);
    }

    public void setErrorViewStyle(CharSequence text, @DrawableRes int image) {
        errorText = text;
        errorImage = image;
        if (errorView != null) {
            applyStyle(errorView, R.id.text_error, text, image);
        }
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        retryClickListener = listener;
    }

    public void setBackgroundRes(@ColorRes int color) {
        setBackgroundResource(color);
    }

    private View inflate(@LayoutRes int layout) {
        // Inflating against this view without attaching gives the page FrameLayout params from its
        // XML before it is added, hidden.
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    private View drop(View view) {
        if (view != null) {
            removeView(view);
        }
        return null;
    }

    private View show(View page) {
        // Every child except page is hidden, whoever added it.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == page ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
        // Raises the overlay above siblings added to the container after bind.
        bringToFront();
        return page;
    }

    private static void applyStyle(View page, int textId, CharSequence text, int image) {
        View view = page.findViewById(textId);
        // A layout without a TextView under that id gets no styling and raises no error.
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        if (text != null) {
            textView.setText(text);
        }
        if (image != 0) {
            // The image sits above the text at its intrinsic size; null text and image 0 each keep
            // what the layout set.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
        }
    }
}
