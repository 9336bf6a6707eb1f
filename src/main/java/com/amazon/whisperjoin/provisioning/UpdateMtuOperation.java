package com.amazon.whisperjoin.provisioning;

import java.util.concurrent.Future;

/**
 * UpdateMtuOperation is the main entry point for update the MTU while bluetooth connection
 * between endpoint and client is established.
 */
public interface UpdateMtuOperation extends RemoteOperation {
    /**
     * Raw RemoteOperation type, so the request is any Object and the Future is untyped.
     */
    @Override
    Future execute(Object request);
}
