package com.amazon.whisperjoin.provisioning;

import java.util.concurrent.Future;

/**
 * Represents a remote operation that can be performed by a client.
 */
public interface RemoteOperation<T, C> {
    /**
     * Returns a Future of result type C, so callers can wait on the remote call or cancel it.
     */
    Future<C> execute(T request);
}
