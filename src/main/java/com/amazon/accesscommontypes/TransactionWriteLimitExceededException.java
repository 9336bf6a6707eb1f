/*
 * Exception signalling that a transaction write limit was exceeded, with four constructors
 * combining an optional message and an optional cause.
 */
package com.amazon.accesscommontypes;

public class TransactionWriteLimitExceededException
extends BaseException {
    private static final long serialVersionUID = -1;

    public TransactionWriteLimitExceededException() {
    }

    public TransactionWriteLimitExceededException(Throwable throwable) {
        // initCause throws IllegalStateException if a cause is already set, so it can attach a
        // cause at most once per instance.
        this.initCause(throwable);
    }

    public TransactionWriteLimitExceededException(String message) {
        super(message);
    }

    public TransactionWriteLimitExceededException(String message, Throwable throwable) {
        super(message);
        this.initCause(throwable);
    }
}
