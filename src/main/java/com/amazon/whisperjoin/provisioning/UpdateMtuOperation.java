package com.amazon.whisperjoin.provisioning;

/**
 * UpdateMtuOperation is the main entry point for update the MTU while bluetooth connection
 * between endpoint and client is established.
 */
public interface UpdateMtuOperation extends RemoteOperation<Integer, Integer> {
}
