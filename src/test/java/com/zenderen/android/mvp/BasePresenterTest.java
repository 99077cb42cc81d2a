/*
 * Plain JUnit test: a BasePresenter is given a view, an Rx disposable and a coroutine Job, and
 * onDestroy must drop its view reference, dispose the disposable and cancel the job.
 */
package com.zenderen.android.mvp;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class BasePresenterTest {

    @Test
    public void destroyDropsTheViewAndCancelsItsRequestsAndJobs() {
        // A lambda is enough because IBaseView has a single abstract method here; it returns a
        // null Context.
        IBaseView view = () -> (Context) null;
        BasePresenter<IBaseView> presenter = new BasePresenter<>(view);
        Disposable request = Disposables.empty();
        Job job = JobKt.Job(null);
        presenter.addDisposable(request);
        presenter.addJob(job);

        presenter.onDestroy();

        assertNull(presenter.viewInterface());
        assertTrue(request.isDisposed());
        assertTrue(job.isCancelled());
    }
}
