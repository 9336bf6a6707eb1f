/*
 * Supplies RxJava schedulers and transformers that move subscription work onto the I/O scheduler
 * and deliver results on the Android main thread. The transformers call ioScheduler() and
 * mainThreadScheduler() through the instance, so a subclass that overrides those two methods
 * changes the threading of every transformer built here.
 */
package com.amazon.cosmos.dagger;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProvider {

    public Scheduler ioScheduler() {
        return Schedulers.io();
    }

    public Scheduler mainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public <T> ObservableTransformer<T, T> observableSchedulers() {
        return new AppScheduler<>();
    }

    public CompletableTransformer completableSchedulers() {
        // subscribeOn picks the thread where upstream work starts and observeOn the thread where
        // downstream receives events, so a Completable composed with this runs on I/O and
        // completes on the main thread.
        return upstream -> upstream.subscribeOn(ioScheduler()).observeOn(mainThreadScheduler());
    }

    public <T> SingleTransformer<T, T> singleSchedulers() {
        // Applies the same I/O-then-main-thread arrangement to a Single, delivering its success or
        // error on the main thread.
        return upstream -> upstream.subscribeOn(ioScheduler()).observeOn(mainThreadScheduler());
    }
}
