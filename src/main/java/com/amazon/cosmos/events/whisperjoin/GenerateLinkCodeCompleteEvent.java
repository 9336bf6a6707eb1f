/*
 * Immutable outcome of a link-code request: a success flag with the code and its expiry, or an
 * error code and message.
 */
package com.amazon.cosmos.events.whisperjoin;

public class GenerateLinkCodeCompleteEvent {
    private final boolean success;
    private final String linkCode;
    private final long expiry;
    private final int errorCode;
    private final String message;

    /**
     * No argument is validated; a null linkCode or message is kept as is.
     */
    public GenerateLinkCodeCompleteEvent(boolean success,
            String linkCode,
            long expiry,
            int errorCode,
            String message) {
        this.success = success;
        this.linkCode = linkCode;
        this.expiry = expiry;
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getLinkCode() {
        return linkCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean getSuccess() {
        return success;
    }

    @Override
    public String toString() {
        // Single quotes around the link code and message keep empty or null values visible, for
        // example a null code prints as linkCode='null'.
        return "GenerateLinkCodeCompleteEvent{" +
                "success=" + success +
                ", linkCode='" + linkCode + '\'' +
                ", expiry=" + expiry +
                ", errorCode=" + errorCode +
                ", message='" + message + '\'' +
                '}';
    }
}
