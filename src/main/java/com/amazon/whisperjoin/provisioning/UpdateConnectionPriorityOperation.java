package com.amazon.whisperjoin.provisioning;

import java.util.concurrent.Future;

/**
 * UpdateConnectionPriorityOperation is the main entry point for update the connection priority while bluetooth connection
 * between endpoint and client is established.
 */
public interface UpdateConnectionPriorityOperation extends RemoteOperation {
    /**
     * Extends the raw RemoteOperation, so request and result are untyped Object and Future.
     */
    @Override
    Future execute(Object request);
}
