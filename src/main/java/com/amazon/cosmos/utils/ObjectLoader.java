package com.amazon.cosmos.utils;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.amazon.cosmos.CosmosApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * Caches the last delivered result and redelivers it on restart. When shouldUseEventBus is true,
 * it registers on the bus at start and unregisters only on reset.
 */
public abstract class ObjectLoader<T> extends AsyncTaskLoader<T> {
    protected final EventBus eventBus;
    protected T result;

    protected abstract boolean shouldUseEventBus();

    public ObjectLoader(Context context) {
        super(context);
        eventBus = CosmosApplication.getInstance().getAppComponent().eventBus();
        // At least 500 ms pass between one background load finishing and the next being scheduled.
        setUpdateThrottle(500L);
    }

    protected void registerIfNeeded() {
        // The isRegistered check avoids a second registration, which EventBus rejects. A
        // registering subclass needs at least one @Subscribe method.
        if (shouldUseEventBus() && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    protected void unregisterFromEventBus() {
        if (shouldUseEventBus()) {
            if (eventBus.isRegistered(this)) {
                eventBus.unregister(this);
            }
        }
    }

    @Override
    public void deliverResult(T data) {
        // If the loader has been reset after the load started but before the load finished
        // (i.e. isReset() returns true at this point) then this is a stale load whose
        // data should not be delivered
        if (isReset()) {
            return;
        }

        // Remember the successful result so we can deliver it in onStartLoading
        // if the loader has been started but not yet stopped
        this.result = data;
        if (isStarted()) {
            super.deliverResult(this.result);
        }
    }

    @Override
    protected void onReset() {
        super.onReset();

        // Make sure the loading is stopped
        onStopLoading();

        // Release result
        this.result = null;

        // Unregistering happens on reset only, so events still arrive while the loader is stopped.
        unregisterFromEventBus();
    }

    @Override
    protected void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        }

        registerIfNeeded();

        // A cached result is shown first. A fresh load then runs if content changed or nothing is
        // cached.
        if (takeContentChanged() || result == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        // Cancel remaining work
        cancelLoad();
    }
}
