/*
 * Holds an HTTP status as the error code together with a message, as a RalroraError whose code and
 * text can both be replaced after the error is constructed.
 */
package com.ralrora.denali.service.error;

/**
 * Error from the lock maker's cloud, carrying the HTTP status as its code.
 */
public class RalroraHttpError extends RalroraError {
    private int errorCode;
    private String errorMessage;

    public RalroraHttpError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public int errorCode() {
        return errorCode;
    }

    @Override
    public String errorMessage() {
        return errorMessage;
    }

    /**
     * The setters are package-private and return this, so code in the package can chain updates to
     * code and message on the same instance.
     */
    @Override
    RalroraError setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Override
    RalroraError setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
}
