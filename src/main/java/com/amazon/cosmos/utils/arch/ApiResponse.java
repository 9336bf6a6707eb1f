/*
 * Carries the outcome of an external call: either data or an exception, never both set by these
 * constructors. isSuccessful depends only on the exception, so a success may still carry null
 * data.
 */
package com.amazon.cosmos.utils.arch;

import androidx.annotation.Nullable;

/**
 * This holds the success or failure of an external call, combined with a result.
 */
public class ApiResponse<T> {

    private final T data;
    private final Exception exception;

    public ApiResponse(T data) {
        this.data = data;
        this.exception = null;
    }

    public ApiResponse(Exception exception) {
        this.data = null;
        this.exception = exception;
    }

    /**
     * Typed as Void, so the error carries no data.
     */
    public static ApiResponse<Void> error(Exception e) {
        return new ApiResponse<>(e);
    }

    public static ApiResponse<Void> empty() {
        // The cast picks the data constructor; a bare null would match both constructors.
        return new ApiResponse<>((Void) null);
    }

    @Nullable
    public T getData() {
        return data;
    }

    @Nullable
    public Exception getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
