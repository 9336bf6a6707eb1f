/*
 * Catch-all error that carries only a message. Its code is always 0, and setErrorCode ignores its
 * argument but returns this so setter chains still work.
 */
package com.ralrora.denali.service.error;

public class RalroraGenericError extends RalroraError {

    String errorMessage;

    @Override
    public int errorCode() {
        return 0;
    }

    @Override
    public String errorMessage() {
        return errorMessage;
    }

    @Override
    public RalroraError setErrorCode(int errorCodeInt) {
        return this;
    }

    @Override
    public RalroraError setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
}
