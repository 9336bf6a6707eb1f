package com.amazon.whisperjoin.provisioning.exceptions;

/**
 * A remote operation failed; the cause tells why.
 */
public class RemoteOperationExecutionException extends RuntimeException {
    public RemoteOperationExecutionException(Throwable cause) {
        super(cause);
    }
}
