package com.amazon.cosmos.devices.exception;

/**
 * Thrown when the user is logged out.
 */
public class UserLoggedOutException extends Exception {
    /**
     * Checked, so every caller must handle or declare the logged-out case.
     */
    public UserLoggedOutException(final String msg) {
        super(msg);
    }
}
