/*
 * Presenter contract: register RxJava disposables and coroutine jobs, receive lifecycle callbacks,
 * attach and detach the view, and cancel all tracked requests, optionally with a reset.
 */
package com.zenderen.android.mvp;

import io.reactivex.disposables.Disposable;

import kotlinx.coroutines.Job;

public interface IBasePresenter<V extends IBaseView> {

    void addDisposable(Disposable disposable);

    void addJob(Job job);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void attachView(V view);

    void detachView();

    void disposeAllApiRequest();

    void disposeAllApiRequestAndReset();
}
