package com.amazon.cosmos.networking;

/**
 * Callback for the result of a network operation.
 */
public abstract class NetworkOperationResult<T> {
    public abstract void onSuccess(T result);

    /**
     * Subclasses must handle both outcomes. The failure arrives as an Exception.
     */
    public abstract void onError(Exception e);
}
