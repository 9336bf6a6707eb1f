/*
 * Event pairing an error code with an optional message. The single-argument constructor leaves the
 * message null, so readers of getMessage must handle null.
 */
package com.amazon.cosmos.events;

import com.amazon.cosmos.ui.error.ErrorCodes;

public class ShowErrorEvent {
    private ErrorCodes errorCode;
    private String message;

    public ShowErrorEvent(ErrorCodes errorCode) {
        this(errorCode, null /*message*/);
    }

    public ShowErrorEvent(ErrorCodes errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public ErrorCodes getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
}
