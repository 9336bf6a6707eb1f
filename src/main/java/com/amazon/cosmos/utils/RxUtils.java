/*
 * Thin wrappers over RxJava's fromCallable, fromAction and just, where several names lead to the
 * same factory.
 */
package com.amazon.cosmos.utils;

import com.amazon.clouddrive.utils.Optional;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

/**
 * Turns the blocking service calls into Rx streams, which run the call on subscription and hand
 * its exception to onError.
 */
public final class RxUtils {

    private RxUtils() {
    }

    public static <T> Observable<T> observableFromCallable(final Callable<T> callable) {
        // The callable runs again on each subscription, not here. A thrown exception or a null
        // result reaches the subscriber's onError.
        return Observable.fromCallable(callable);
    }

    public static <T> Observable<T> observableFrom(final Callable<T> callable) {
        return observableFromCallable(callable);
    }

    public static <T> Observable<T> fromCallable(final Callable<T> callable) {
        return observableFromCallable(callable);
    }

    public static Completable completableFromCallable(final Action action) {
        // The action runs on each subscription, and completion follows once it returns.
        return Completable.fromAction(action);
    }

    public static Completable completableFrom(final Action action) {
        return completableFromCallable(action);
    }

    public static <T> Observable<Optional<T>> toObservable(final Optional<T> optional) {
        // Emits the Optional itself once, even when it is empty, then completes.
        return Observable.just(optional);
    }

    /** Disposes, if there is anything to dispose. */
    public static void dispose(final Disposable disposable) {
        // Skips null and already disposed streams, so callers can call this on teardown without
        // checking first.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
