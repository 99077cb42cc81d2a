/*
 * Base presenter that holds the attached view and collects RxJava disposables and coroutine Jobs
 * so they can be cancelled together. All lifecycle hooks do nothing except onDestroy, which clears
 * the view and then cancels all requests. disposeAllApiRequestAndReset also swaps in a fresh
 * disposable helper afterwards.
 */
package com.zenderen.android.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.util.RxDisposableHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

public class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {

    public final String TAG = getClass().getSimpleName();
    public V view;
    public RxDisposableHelper disposableHelper = new RxDisposableHelper();
    /**
     * Null until the first addJob call creates it.
     */
    public ArrayList<Job> jobList;

    public BasePresenter(@NonNull V view) {
        // attachView can be overridden and runs here during construction, before a subclass's own
        // field initializers have run.
        this.attachView(view);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // The field is public and not final, so it may have been set to null elsewhere.
        if (disposableHelper != null)
            disposableHelper.addDisposable(disposable);
    }

    @Override
    public void addJob(Job job) {
        if (jobList == null) {
            jobList = new ArrayList<>();
        }
        jobList.add(job);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        this.detachView();
        disposeAllApiRequest();
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        if (this.view != null)
            this.view = null;
    }

    @Override
    public final void disposeAllApiRequest() {
        if (disposableHelper != null) {
            /*会取消全部正在执行的操作，请慎用*/
            disposableHelper.dispose();
        }
        if (jobList != null) {
            for (Job job : jobList) {
                // Only jobs that are still active are cancelled; the list is then cleared so
                // finished jobs are not kept and later addJob calls start from empty.
                if (job.isActive()) {
                    job.cancel(null);
                }
            }
            jobList.clear();
        }
    }

    @Override
    public void disposeAllApiRequestAndReset() {
        disposeAllApiRequest();
        // Only the disposable helper is replaced; the job list was merely cleared above and is
        // reused.
        disposableHelper = new RxDisposableHelper();
    }

    /**
     * Returns null after detachView or onDestroy, so callers must check before using the view.
     */
    @Nullable
    public V viewInterface() {
        return view;
    }
}
