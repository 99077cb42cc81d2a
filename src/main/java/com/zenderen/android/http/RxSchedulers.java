/*
 * Static helpers that move RxJava work between the IO pool and the Android main thread, and
 * fire-and-forget actions whose errors are printed instead of being rethrown.
 */
package com.zenderen.android.http;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {

    private RxSchedulers() {
    }

    /** Requests run on the IO pool, their results arrive on the main thread. */
    public static <T> FlowableTransformer<T, T> applyFlowableIo() {
        // unsubscribeOn keeps cancellation on the IO pool as well, so disposing from the main
        // thread doesn't run the upstream's teardown there.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Disposable scheduleWorkerIo(Action action) {
        return run(Completable.fromAction(action).subscribeOn(Schedulers.io()));
    }

    public static Disposable scheduleMainThread(Action action) {
        return run(Completable.fromAction(action).subscribeOn(AndroidSchedulers.mainThread()));
    }

    public static Disposable scheduleMainThread(Action action, long delay, TimeUnit unit) {
        // The timer fires on the main thread and andThen runs the action on that same thread;
        // disposing the result before then cancels the action.
        return run(Completable.timer(delay, unit, AndroidSchedulers.mainThread()).andThen(Completable.fromAction(action)));
    }

    private static Disposable run(Completable c) {
        // With an error handler given, a throwing action only prints its stack trace and does not
        // reach RxJava's global error handler.
        return c.subscribe(Functions.EMPTY_ACTION, Throwable::printStackTrace);
    }
}
