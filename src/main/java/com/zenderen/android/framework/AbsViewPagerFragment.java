/*
 * Base fragment for ViewPager pages that implements the common view contract. It shows at most one
 * progress dialog at a time, keeps a StateView over the root view for the loading, empty, error
 * and content states, and shows toasts through CenterToast. decorRootView binds the StateView, and
 * each state method does nothing until that has happened. onResume calls onFirstUserVisible once,
 * on the first resume where the page is visible and not hidden.
 */
package com.zenderen.android.framework;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.zenderen.android.R;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.ui.dialog.LoadingProgressDialog;
import com.zenderen.android.util.CenterToast;

import osp.leobert.android.tracker.pager.ITrackedPager;

@Deprecated
public abstract class AbsViewPagerFragment extends BaseSimpleFragment
    implements ICommonView, ITrackedPager.FragmentInViewPager {

    public ProgressDialog mProgressDialog;

    public StateView stateView;

    /**
     * Refuses to stack dialogs: while one is showing it only logs and keeps the old dialog.
     * Otherwise the new dialog replaces mProgressDialog even when it is not shown because the
     * fragment is finished or detached, so isDialogShowing then reports false.
     */
    private void showProgressDialog(String loadingText, boolean cancelable) {
        if (isDialogShowing()) {
            logBreakInteractRules();
            return;
        }

        mProgressDialog = new LoadingProgressDialog(getContext(), loadingText, cancelable);
        if (!isFinished() && isAdded()) {
            mProgressDialog.show();
        }
    }

    @Override
    public View decorRootView(View rootView) {
        stateView = StateView.bind(rootView);
        return super.decorRootView(rootView);
    }

    @Override
    public void dismissLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void dismissStateView() {
        if (stateView != null) {
            stateView.showContent();
        }
    }

    public boolean isDialogShowing() {
        return mProgressDialog == null ? false : mProgressDialog.isShowing();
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
    public void showLoadingDialog() {
        // Uses the default message from resources and makes the dialog cancelable.
        showLoadingDialog(getString(R.string.base_dialog_msg_loading));
    }

    @Override
    public void showLoadingView() {
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog(msg, true);
    }

    @Override
    public void showErrorView(StateView.OnRetryClickListener listener) {
        if (stateView != null) {
            stateView.setOnRetryClickListener(listener);
            stateView.showError();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        showProgressDialog(msg, cancelable);
    }

    @Override
    public void showErrorView(String message, StateView.OnRetryClickListener listener) {
        // Passes the qsy_no_net drawable id as the type argument of the three-argument overload.
        showErrorView(message, R.drawable.qsy_no_net, listener);
    }

    @Override
    public void showErrorView(String message, int type,
        StateView.OnRetryClickListener listener) {
        // The style is set only when the StateView exists, and showErrorView(listener) checks
        // again, so calling this before decorRootView has no effect.
        if (stateView != null) {
            stateView.setErrorViewStyle(message, type);
        }
        showErrorView(listener);
    }

    private void logBreakInteractRules() {
        L.e(TAG, "one dialog is showing, should not display another one");
    }

    @Override
    public Context getAttachedContext() {
        return context;
    }

    @Override
    public void showToastMessage(String message) {
        CenterToast.showToast(message);
    }

    @Override
    public void showUnCancelableLoadingDialog(String msg) {
        showProgressDialog(msg, false);
    }

    private boolean firstUserVisibleDone;

    /**
     * Called once, the first time the fragment is resumed while visible to the user (the pager's
     * current page, not hidden).
     */
    public void onFirstUserVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only this check sets the flag. A page resumed while off screen or hidden waits for a
        // later resume when it is visible, and becoming visible without another onResume does not
        // trigger it from this class.
        if (!firstUserVisibleDone && getUserVisibleHint() && !isHidden()) {
            firstUserVisibleDone = true;
            onFirstUserVisible();
        }
    }
}
