package com.amazon.cosmos.events;

import com.amazon.cosmos.ui.error.ErrorCodes;

/**
 * Use this event to hide the error with the given code
 */
public class HideErrorEvent {
    ErrorCodes errorCode;

    /**
     * Names the single error code to hide; null is not rejected here.
     */
    public HideErrorEvent(ErrorCodes errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorCodes getErrorCode() {
        return errorCode;
    }
}
