package com.amazon.cosmos.events;

/**
 * Sent to notify when the user wants to save the lock keypad code
 */
public class LockKeypadCodeEnteredEvent {
    private final String code;

    /**
     * Stores the code as entered; its length and characters are not validated here.
     */
    public LockKeypadCodeEnteredEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
