/*
 * Implements the ICommonView contract for MVP screens on top of BaseActivity. Loading dialogs go
 * through showProgressDialog, which allows one visible dialog at a time and shows it only while
 * the activity is not finishing. State calls go to stateView and do nothing while it is null.
 * onDestroy dismisses any visible dialog before the activity goes away.
 */
package com.zenderen.android.framework;

import android.app.ProgressDialog;
import android.content.Context;

import com.zenderen.android.R;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.ui.dialog.LoadingProgressDialog;
import com.zenderen.android.util.CenterToast;

/**
 * Activity base of the MVP screens: one loading dialog at a time, and the state view that a
 * subclass binds (usually in decorRootView). The presenter is made by the subclass in
 * initPresenter, which it calls itself.
 */
public abstract class CommonActivity extends BaseActivity implements ICommonView {

    /**
     * The last dialog created, which may already be dismissed; replaced on each successful show
     * call.
     */
    public ProgressDialog mProgressDialog;
    /**
     * Null until a subclass assigns it; every state method checks it first.
     */
    public StateView stateView;

    protected abstract void initPresenter();

    private void showProgressDialog(String loadingText, boolean cancelable) {
        // A second request while one dialog shows is logged and dropped, not queued, so its text
        // never appears.
        if (isDialogShowing()) {
            L.e(TAG, "one dialog is showing, should not display another one");
            return;
        }
        mProgressDialog = new LoadingProgressDialog(this, loadingText, cancelable);
        // The dialog is still created and stored when finishing, but not shown, so isDialogShowing
        // stays false.
        if (!isFinishing()) {
            mProgressDialog.show();
        }
    }

    public boolean isDialogShowing() {
        return mProgressDialog != null && mProgressDialog.isShowing();
    }

    @Override
    public void showLoadingDialog() {
        // Uses the default loading text and allows cancelling.
        showLoadingDialog(getString(R.string.base_dialog_msg_loading));
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog(msg, true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        showProgressDialog(msg, cancelable);
    }

    @Override
    public void showUnCancelableLoadingDialog(String msg) {
        showProgressDialog(msg, false);
    }

    @Override
    public void dismissLoadingDialog() {
        if (isDialogShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showLoadingView() {
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    @Override
    public void showEmptyView() {
        if (stateView != null) {
            stateView.showEmpty();
        }
    }

    @Override
    public void showErrorView() {
        if (stateView != null) {
            stateView.showError();
        }
    }

    @Override
    public void showErrorView(StateView.OnRetryClickListener listener) {
        if (stateView != null) {
            // Replaces any earlier retry listener, so only the latest one fires.
            stateView.setOnRetryClickListener(listener);
            stateView.showError();
        }
    }

    @Override
    public void showErrorView(String message, StateView.OnRetryClickListener listener) {
        // Falls back to the no-network drawable as the error style.
        showErrorView(message, R.drawable.qsy_no_net, listener);
    }

    @Override
    public void showErrorView(String message, int type, StateView.OnRetryClickListener listener) {
        if (stateView != null) {
            // Sets the message and drawable first, so the error view shows them when it appears.
            stateView.setErrorViewStyle(message, type);
        }
        showErrorView(listener);
    }

    @Override
    public void dismissStateView() {
        if (stateView != null) {
            stateView.showContent();
        }
    }

    @Override
    public void showToastMessage(String message) {
        CenterToast.showToast(message);
    }

    @Override
    public Context getAttachedContext() {
        // Returns the inherited context field.
        return context;
    }

    @Override
    public void onDestroy() {
        // Dismissed before super so the dialog does not outlive its window.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
