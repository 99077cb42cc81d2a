/*
 * Lets a subscriber implement only onNext: errors go to the log and completion does nothing, so
 * neither reaches the caller.
 */
package com.ralrarix.motorfans.common.base;

import com.zenderen.android.log.L;

import io.reactivex.observers.DisposableObserver;

/**
 * An observer that only needs onNext; errors are logged.
 */
public abstract class SimpleObserver<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
        L.e(e);
    }

    @Override
    public void onComplete() {
    }
}
