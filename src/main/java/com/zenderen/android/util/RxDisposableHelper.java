/*
 * Collects Rx subscriptions in one CompositeDisposable so that a screen can cancel them all with
 * one call.
 */
package com.zenderen.android.util;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the subscriptions of a screen so that they can be cancelled together.
 */
public class RxDisposableHelper {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        // A null disposable is skipped.
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * Cancels what was added so far; later additions are kept again.
     */
    public void dispose() {
        // clear() rather than dispose() keeps the container open, so the helper can be reused
        // after this call.
        disposables.clear();
    }
}
