// Stand-in for the sign-in library's MAPFuture (com.amazon.identity.auth.device.api): the result of
// a request. The stand-in answers every request before it returns, so the future is always done.
package com.amazon.identity.auth.device.api;

import android.os.Bundle;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class MAPFuture<T> implements Future<T> {
    private final T result;
    private final Bundle error;

    private MAPFuture(T result, Bundle error) {
        this.result = result;
        this.error = error;
    }

    /** Hands the result to the callback (when there is one) and returns it as a done future. */
    static MAPFuture<Bundle> success(Bundle result, Callback callback) {
        if (callback != null) {
            callback.onSuccess(result);
        }
        return new MAPFuture<>(result, null);
    }

    /** Hands the error to the callback (when there is one); get() then throws it. */
    static MAPFuture<Bundle> error(int code, String message, Callback callback) {
        Bundle error = new Bundle();
        error.putInt(LocalAccount.KEY_ERROR_CODE, code);
        error.putString(LocalAccount.KEY_ERROR_MESSAGE, message);
        if (callback != null) {
            callback.onError(error);
        }
        return new MAPFuture<>(null, error);
    }

    @Override
    public T get() throws ExecutionException {
        if (error != null) {
            throw new ExecutionException(new IllegalStateException(
                    error.getInt(LocalAccount.KEY_ERROR_CODE) + ": "
                            + error.getString(LocalAccount.KEY_ERROR_MESSAGE)));
        }
        return result;
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }
}
