package com.amazon.whisperjoin.provisioning;

/**
 * UpdateConnectionPriorityOperation is the main entry point for update the connection priority while bluetooth connection
 * between endpoint and client is established.
 */
public interface UpdateConnectionPriorityOperation extends RemoteOperation<Integer, Void> {
}
