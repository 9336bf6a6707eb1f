/*
 * Signals a rejected state change and can carry the list of states that would have been allowed,
 * set after construction.
 */
package com.amazon.accesscommontypes;

import java.util.List;

public class InvalidStateChangeException extends BaseException {

    private static final long serialVersionUID = -1L;

    private List<String> allowedStates;

    public InvalidStateChangeException() {
    }

    public InvalidStateChangeException(final Throwable t) {
        initCause(t);
    }

    public InvalidStateChangeException(final String message) {
        super(message);
    }

    public InvalidStateChangeException(final String message, final Throwable t) {
        super(message);
        initCause(t);
    }

    public List<String> getAllowedStates() {
        return allowedStates;
    }

    /**
     * Stores the caller's list by reference; no constructor sets it, so it stays null unless this
     * setter is called.
     */
    public void setAllowedStates(final List<String> allowedStates) {
        this.allowedStates = allowedStates;
    }

}
