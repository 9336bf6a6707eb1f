package com.amazon.whisperjoin.provisioning;

/**
 * A service for a particular ServiceEndpoint defining all of the operations supported by
 * the service and performed by the client.
 *
 */
public interface ServiceClient {
    /**
     * Looks up an operation by its interface class, such as UpdateMtuOperation.
     */
    public <T extends RemoteOperation> T getOperation(final Class<T> operation);
}
