/*
 * The feedback calls a presenter can make on a common screen: a modal loading dialog, a state page
 * that covers the content and may carry a retry callback, and toasts.
 */
package com.zenderen.android.mvp;

import com.zenderen.android.ui.StateView;

/**
 * A screen with a loading dialog, a state view (loading, empty, error) and toasts.
 */
public interface ICommonView extends IBaseView {

    void showLoadingDialog();

    void showLoadingDialog(String msg);

    void showLoadingDialog(String msg, boolean cancelable);

    void showUnCancelableLoadingDialog(String msg);

    void dismissLoadingDialog();

    void showLoadingView();

    void showEmptyView();

    void showErrorView();

    void showErrorView(StateView.OnRetryClickListener listener);

    void showErrorView(String message, StateView.OnRetryClickListener listener);

    void showErrorView(String message, int type, StateView.OnRetryClickListener listener);

    void dismissStateView();

    void showToastMessage(String message);
}
